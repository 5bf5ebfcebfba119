/*
 * Implements the mapper by copying fields from an IndexMovementDto into a new request DTO. Each
 * method returns null when its input is null.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Application scoped, so one shared instance serves every injection point; it has no fields to
 * share.
 */
@ApplicationScoped
public class IndexMovementRequestMapperImpl implements IndexMovementRequestMapper {
    @Override
    public IndexMovementService.IndexMovementCreateRequestDto mapCreate(IndexMovementDto dto) {
        if ( dto == null ) {
            return null;
        }

        // Only the two reference identifiers are copied, and the two display strings of the DTO
        // are dropped.
        IndexMovementService.IndexMovementCreateRequestDto indexMovementCreateRequestDto = new IndexMovementService.IndexMovementCreateRequestDto();

        indexMovementCreateRequestDto.setIndexIdentifier( dto.getIndexIdentifier() );
        indexMovementCreateRequestDto.setMovementTrackingIdentifier( dto.getMovementTrackingIdentifier() );

        return indexMovementCreateRequestDto;
    }

    @Override
    public IndexMovementService.IndexMovementUpdateRequestDto mapUpdate(IndexMovementDto dto) {
        if ( dto == null ) {
            return null;
        }

        IndexMovementService.IndexMovementUpdateRequestDto indexMovementUpdateRequestDto = new IndexMovementService.IndexMovementUpdateRequestDto();

        // Unlike create, update also copies the movement's own identifier. This identifier selects
        // the record to change, and the two references carry its new values.
        indexMovementUpdateRequestDto.setIdentifier( dto.getIdentifier() );
        indexMovementUpdateRequestDto.setIndexIdentifier( dto.getIndexIdentifier() );
        indexMovementUpdateRequestDto.setMovementTrackingIdentifier( dto.getMovementTrackingIdentifier() );

        return indexMovementUpdateRequestDto;
    }
}
