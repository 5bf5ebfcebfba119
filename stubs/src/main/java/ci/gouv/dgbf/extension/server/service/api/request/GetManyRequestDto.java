/* Stand-in for the extension library, which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class GetManyRequestDto extends GetOneRequestDto {

    @JsonbProperty("premierIndex")
    private Integer firstIndex;

    @JsonbProperty("taille")
    private Integer size;
}
