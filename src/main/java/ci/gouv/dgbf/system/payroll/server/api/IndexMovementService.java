/*
 * Declares the REST resource for index movements: create, get many, get one, get by identifier,
 * update and delete, together with the request and response DTOs they exchange. All three reads
 * are POST endpoints that consume JSON, so their criteria travel in the request body. Create and
 * update share the IndexMovementSaveRequestDto contract, so both expose the index and movement
 * tracking identifiers under the same JSON names. IndexMovementRequestMapperImpl fills these
 * requests from an IndexMovementDto.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import static jakarta.ws.rs.core.MediaType.APPLICATION_JSON;
import static jakarta.ws.rs.core.MediaType.TEXT_PLAIN;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(IndexMovementService.PATH)
@Tag(name = "Gestion des mouvements d'indices")
public interface IndexMovementService extends SpecificService {

    /**
     * Base path of the resource. Each operation path below is relative to it, and an empty path
     * puts the operation on the base path itself.
     */
    String PATH = "mouvements-indices";

    /**
     * Each *_IDENTIFIER becomes an OpenAPI operationId and each *_PATH becomes a sub-path. Create,
     * update and delete all use the empty path, so only their HTTP methods (POST, PUT, DELETE)
     * tell them apart.
     */
    String CREATE_IDENTIFIER = "CREATION_MOUVEMENT_INDICE";
    String CREATE_PATH = "";
    String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_MOUVEMENT_INDICE";
    /**
     * The POST reads need their own sub-paths, since on the empty path they would clash with
     * create, which is also POST.
     */
    String GET_MANY_PATH = "obtention/plusieurs";
    String GET_ONE_IDENTIFIER = "OBTENTION_UN_MOUVEMENT_INDICE";
    String GET_ONE_PATH = "obtention/un";
    String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_MOUVEMENT_INDICE";
    String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";
    String UPDATE_IDENTIFIER = "MISE_A_JOUR_MOUVEMENT_INDICE";
    String UPDATE_PATH = "";
    String DELETE_IDENTIFIER = "SUPPRESSION_MOUVEMENT_INDICE";
    String DELETE_PATH = "";

    @Path(CREATE_PATH)
    @POST
    @Consumes(APPLICATION_JSON)
    @Produces(APPLICATION_JSON)
    @Operation(operationId = CREATE_IDENTIFIER)
    @APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = CreateResponseDto.class)))
    Response create(IndexMovementCreateRequestDto request);

    @Path(GET_MANY_PATH)
    @POST
    @Consumes(APPLICATION_JSON)
    @Produces(APPLICATION_JSON)
    @Operation(operationId = GET_MANY_IDENTIFIER)
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IndexMovementGetManyResponseDto.class)))
    Response getMany(GetManyRequestDto request);

    @Path(GET_ONE_PATH)
    @POST
    @Consumes(APPLICATION_JSON)
    @Produces(APPLICATION_JSON)
    @Operation(operationId = GET_ONE_IDENTIFIER)
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IndexMovementDto.class)))
    Response getOne(GetOneRequestDto request);

    /**
     * Returns a single movement for the identifier in the request body, documented as a full
     * IndexMovementDto.
     */
    @Path(GET_BY_IDENTIFIER_PATH)
    @POST
    @Consumes(APPLICATION_JSON)
    @Produces(APPLICATION_JSON)
    @Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER)
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IndexMovementDto.class)))
    Response getByIdentifier(GetByIdentifierRequestDto request);

    @Path(UPDATE_PATH)
    @PUT
    @Consumes(APPLICATION_JSON)
    @Produces({APPLICATION_JSON, TEXT_PLAIN})
    @Operation(operationId = UPDATE_IDENTIFIER)
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response update(IndexMovementUpdateRequestDto request);

    /**
     * Delete reads its target from a JSON body, even though the method is DELETE.
     */
    @Path(DELETE_PATH)
    @DELETE
    @Consumes(APPLICATION_JSON)
    @Produces({APPLICATION_JSON, TEXT_PLAIN})
    @Operation(operationId = DELETE_IDENTIFIER)
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response delete(DeleteOneRequestDto request);

    /**
     * Shared contract of the create and update requests. Its JSON constants drive the field
     * annotations of both classes, so renaming one constant renames the wire field for both.
     */
    interface IndexMovementSaveRequestDto{

        String JSON_INDEX_IDENTIFIER = "idIndice";
        String JSON_MOVEMENT_TRACKING_IDENTIFIER = "idSuiviMouvement";

        String getIndexIdentifier();

        void setIndexIdentifier(String indexIdentifier);

        String getMovementTrackingIdentifier();

        void setMovementTrackingIdentifier(String movementTrackingIdentifier);
    }

    @Getter @Setter
    class IndexMovementCreateRequestDto extends AbstractAuditedRequestJsonDto implements IndexMovementSaveRequestDto{

        @JsonbProperty(JSON_INDEX_IDENTIFIER)
        private String indexIdentifier;

        @JsonbProperty(JSON_MOVEMENT_TRACKING_IDENTIFIER)
        private String movementTrackingIdentifier;
    }

    @Getter @Setter
    class IndexMovementUpdateRequestDto extends ByIdentifierRequestDto implements IndexMovementSaveRequestDto{

        @JsonbProperty(JSON_INDEX_IDENTIFIER)
        private String indexIdentifier;

        @JsonbProperty(JSON_MOVEMENT_TRACKING_IDENTIFIER)
        private String movementTrackingIdentifier;

    }

    @Getter @Setter
    class IndexMovementGetManyResponseDto extends AbstractGetByPageResponseDto<IndexMovementDto>{

        /**
         * Items are serialized under the JSON key donnees.
         */
        @JsonbProperty("donnees")
        private List<IndexMovementDto> datas;

    }
}
