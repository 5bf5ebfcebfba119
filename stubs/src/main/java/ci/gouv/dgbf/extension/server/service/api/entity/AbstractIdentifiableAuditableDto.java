/* Stand-in for the extension library, which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import java.time.LocalDateTime;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter @EqualsAndHashCode
public abstract class AbstractIdentifiableAuditableDto {

    @JsonbProperty("identifiant")
    private String identifier;

    @JsonbProperty("auditAuteur")
    private String auditWho;

    @JsonbProperty("auditAction")
    private String auditWhat;

    @JsonbProperty("auditDate")
    private LocalDateTime auditWhen;
}
