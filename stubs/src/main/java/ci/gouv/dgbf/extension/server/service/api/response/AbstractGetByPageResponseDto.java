/* Stand-in for the extension library, which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.server.service.api.response;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/** The subclass holds the page's items of type T; this holds the number of all matches. */
@Getter @Setter
public abstract class AbstractGetByPageResponseDto<T> {

    @JsonbProperty("total")
    private Integer total;
}
