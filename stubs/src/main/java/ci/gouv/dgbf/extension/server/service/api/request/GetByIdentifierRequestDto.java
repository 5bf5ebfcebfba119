/* Stand-in for the extension library, which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.server.service.api.request;

public class GetByIdentifierRequestDto extends ByIdentifierRequestDto {
}
