/*
 * Serves creation, filtered and paged reads, update and deletion of index movements from one list
 * held in memory for the application's lifetime. Reads either look up a movement by identifier
 * through find or scan the list through filter, which matches on index identifier and movement
 * tracking identifier. Create and update both go through save, so they set the same fields and
 * audit stamps. An unknown identifier gives 404, with a plain-text message for update and delete
 * and an empty body for reads.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import static jakarta.ws.rs.core.MediaType.TEXT_PLAIN;
import static jakarta.ws.rs.core.Response.Status.CREATED;
import static jakarta.ws.rs.core.Response.Status.NOT_FOUND;

import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.Response;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the movements in memory, in creation order so that pages are stable.
 */
@ApplicationScoped
public class IndexMovementServiceImpl implements IndexMovementService {

    /**
     * Insertion order is what gives firstIndex a stable meaning. Iterating this list works on a
     * snapshot, so an add or remove during a scan does not throw; each write copies the whole
     * array.
     */
    private final List<IndexMovementDto> movements = new CopyOnWriteArrayList<>();

    @Override
    public Response create(IndexMovementCreateRequestDto request) {
        IndexMovementDto movement = new IndexMovementDto();
        // save never sets the identifier, so this random UUID stays the same through every later
        // update.
        movement.setIdentifier(UUID.randomUUID().toString());
        save(movement, request, request.getAuditWho(), CREATE_IDENTIFIER);
        // The movement is added only after save, so a scan never sees it with its fields still
        // empty.
        movements.add(movement);
        CreateResponseDto response = new CreateResponseDto();
        response.setIdentifier(movement.getIdentifier());
        return Response.status(CREATED).entity(response).build();
    }

    @Override
    public Response getMany(GetManyRequestDto request) {
        List<IndexMovementDto> matches = filter(request.getFilter());
        // The start is clamped to the match count, so a firstIndex past the end gives an empty
        // page instead of an exception.
        int from = request.getFirstIndex() == null ? 0 : Math.min(request.getFirstIndex(), matches.size());
        // A null size takes everything from the start. With 2 matches, firstIndex 1 and size 5:
        // from = min(1, 2) = 1, to = min(6, 2) = 2, so the page holds one item.
        int to = request.getSize() == null ? matches.size() : Math.min(from + request.getSize(), matches.size());
        IndexMovementGetManyResponseDto response = new IndexMovementGetManyResponseDto();
        response.setDatas(matches.subList(from, to));
        // total counts all matches, not only the items on the page.
        response.setTotal(matches.size());
        return Response.ok(response).build();
    }

    @Override
    public Response getOne(GetOneRequestDto request) {
        // The oldest matching movement is returned. A filter that sets neither criterion matches
        // every movement, so the oldest one overall comes back.
        return filter(request.getFilter()).stream().findFirst().map(movement -> Response.ok(movement).build())
                .orElse(Response.status(NOT_FOUND).build());
    }

    @Override
    public Response getByIdentifier(GetByIdentifierRequestDto request) {
        IndexMovementDto movement = find(request.getIdentifier());
        // The 404 here has no body, unlike the message notFound gives for update and delete.
        return movement == null ? Response.status(NOT_FOUND).build() : Response.ok(movement).build();
    }

    @Override
    public Response update(IndexMovementUpdateRequestDto request) {
        IndexMovementDto movement = find(request.getIdentifier());
        if (movement == null)
            return notFound(request.getIdentifier());
        save(movement, request, request.getAuditWho(), UPDATE_IDENTIFIER);
        return identifiable(movement);
    }

    @Override
    public Response delete(DeleteOneRequestDto request) {
        IndexMovementDto movement = find(request.getIdentifier());
        if (movement == null)
            return notFound(request.getIdentifier());
        movements.remove(movement);
        return identifiable(movement);
    }

    private List<IndexMovementDto> filter(FilterDto filterDto) {
        // A null criterion puts no limit on that field, and when both criteria are set, both must
        // match.
        IndexMovementFilter filter = new IndexMovementFilter(filterDto);
        return movements.stream()
                .filter(movement -> filter.getIndexIdentifier() == null || filter.getIndexIdentifier().equals(movement.getIndexIdentifier()))
                .filter(movement -> filter.getMovementTrackingIdentifier() == null || filter.getMovementTrackingIdentifier().equals(movement.getMovementTrackingIdentifier()))
                .toList();
    }

    private IndexMovementDto find(String identifier) {
        // Created movements always carry a UUID, so a null identifier finds nothing and leads to
        // 404.
        return movements.stream().filter(movement -> Objects.equals(movement.getIdentifier(), identifier)).findFirst().orElse(null);
    }

    /**
     * auditWhat takes the operation's identifier constant and auditWhen the server's local time,
     * so each write stamps both again.
     */
    private static void save(IndexMovementDto movement, IndexMovementSaveRequestDto request, String auditWho, String auditWhat) {
        movement.setIndexIdentifier(request.getIndexIdentifier());
        movement.setMovementTrackingIdentifier(request.getMovementTrackingIdentifier());
        movement.setAuditWho(auditWho);
        movement.setAuditWhat(auditWhat);
        movement.setAuditWhen(LocalDateTime.now());
    }

    private static Response identifiable(IndexMovementDto movement) {
        IdentifiableResponseDto response = new IdentifiableResponseDto();
        response.setIdentifier(movement.getIdentifier());
        return Response.ok(response).build();
    }

    private static Response notFound(String identifier) {
        // The integration test checks this answer's text/plain type and that it contains NAME.
        return Response.status(NOT_FOUND).type(TEXT_PLAIN).entity(IndexMovementDto.NAME + " identifié par " + identifier + " introuvable").build();
    }
}
