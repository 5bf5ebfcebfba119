/*
 * Declares the MapStruct mapping from an IndexMovementDto to the service's create and update
 * requests.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.RequestMapper;

import org.mapstruct.Mapper;

@Mapper
public interface IndexMovementRequestMapper extends RequestMapper<IndexMovementDto
        , IndexMovementService.IndexMovementCreateRequestDto
        , IndexMovementService.IndexMovementUpdateRequestDto> {
}
