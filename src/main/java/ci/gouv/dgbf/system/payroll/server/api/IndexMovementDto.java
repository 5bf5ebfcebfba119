/*
 * Carries one index movement as JSON: it links an index and a movement tracking record, each given
 * by identifier and by display string, on top of the inherited identifiable and auditable fields.
 * The JSON_* constants fix the wire names that the JsonbProperty annotations use. NAME and
 * PLURAL_NAME hold the singular and plural labels.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Equality also compares the inherited fields, because callSuper is true, so two DTOs that differ
 * only in inherited data are not equal.
 */
@Getter @Setter @EqualsAndHashCode(callSuper = true)
public class IndexMovementDto extends AbstractIdentifiableAuditableDto {

    @JsonbProperty(JSON_INDEX_IDENTIFIER)
    private String indexIdentifier;

    @JsonbProperty(JSON_INDEX_AS_STRING)
    private String indexAsString;

    @JsonbProperty(JSON_MOVEMENT_TRACKING_IDENTIFIER)
    private String movementTrackingIdentifier;

    @JsonbProperty(JSON_MOVEMENT_TRACKING_AS_STRING)
    private String movementTrackingAsString;

    public static final String JSON_THIS_IDENTIFIER = "idMouvementIndice";
    public static final String JSON_THIS_AS_STRING = "mouvementIndiceChaine";
    public static final String JSON_INDEX_IDENTIFIER = "idIndice";
    public static final String JSON_INDEX_AS_STRING = "indiceChaine";
    public static final String JSON_MOVEMENT_TRACKING_IDENTIFIER = "idSuiviMouvement";
    public static final String JSON_MOVEMENT_TRACKING_AS_STRING = "suiviMouvementChaine";

    public static final String NAME = "mouvement indice";
    public static final String PLURAL_NAME = "mouvements indices";
}
