/*
 * Checks that both criteria, once written into a FilterDto through the static setters, are read
 * back by the constructor and written out again by toDto.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import org.junit.jupiter.api.Test;

class IndexMovementFilterTest {

    @Test
    void criteriaSurviveTheRoundTripThroughFilterDto() {
        FilterDto dto = new FilterDto();
        // The static setter adds a field under the criterion's name to the dto's field list.
        IndexMovementFilter.setIndexIdentifier(dto, "I1");
        IndexMovementFilter.setMovementTrackingIdentifier(dto, "S1");

        IndexMovementFilter filter = new IndexMovementFilter(dto);
        assertEquals("I1", filter.getIndexIdentifier());
        assertEquals("S1", filter.getMovementTrackingIdentifier());

        // toDto builds a new FilterDto from the filter's own state, so this checks the way back
        // out.
        FilterDto back = filter.toDto();
        assertEquals("I1", IndexMovementFilter.getIndexIdentifier(back));
        assertEquals("S1", IndexMovementFilter.getMovementTrackingIdentifier(back));
    }
}
