/*
 * Starts Quarkus so the mapper is injected as a bean, then checks how it turns one
 * IndexMovementDto into a create request and an update request.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

@QuarkusTest
class IndexMovementRequestMapperTest {

    @Inject
    IndexMovementRequestMapper mapper;

    @Test
    void mapsCreateWithoutIdentifierAndUpdateWithIt() {
        IndexMovementDto dto = new IndexMovementDto();
        dto.setIdentifier("M1");
        dto.setIndexIdentifier("I1");
        dto.setMovementTrackingIdentifier("S1");

        // Only the two identifiers are checked on the create request; the movement's own
        // identifier M1 is not.
        IndexMovementService.IndexMovementCreateRequestDto create = mapper.mapCreate(dto);
        assertEquals("I1", create.getIndexIdentifier());
        assertEquals("S1", create.getMovementTrackingIdentifier());

        // The update request also carries the movement's identifier M1, which the service uses to
        // find the movement it changes.
        IndexMovementService.IndexMovementUpdateRequestDto update = mapper.mapUpdate(dto);
        assertEquals("M1", update.getIdentifier());
        assertEquals("I1", update.getIndexIdentifier());
        assertEquals("S1", update.getMovementTrackingIdentifier());
        // A null dto maps to a null create request instead of throwing.
        assertNull(mapper.mapCreate(null));
    }
}
