/*
 * Holds two optional criteria for narrowing index movement queries, an index identifier and a
 * movement tracking identifier, and converts them to and from a generic FilterDto. doInitialize
 * reads each criterion from a FilterDto by its JSON name, and toDto writes each one back under the
 * same name. The static getters and setters do the same work on a bare FilterDto, so callers can
 * read or write one criterion without building a filter.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.FieldDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class IndexMovementFilter extends AbstractIdentifiableFilter {

    String indexIdentifier;
    String movementTrackingIdentifier;

    /**
     * These keys must stay the same as the JSON names in IndexMovementDto and the save request
     * DTOs, or a criterion will be written under one name and looked up under another.
     */
    public static final String JSON_INDEX_IDENTIFIER = "idIndice";
    public static final String JSON_MOVEMENT_TRACKING_IDENTIFIER = "idSuiviMouvement";

    public IndexMovementFilter(FilterDto dto) {
        super(dto);
    }

    /**
     * With the no-argument form, both criteria stay null until they are set directly.
     */
    public IndexMovementFilter() {}

    @Override
    protected void doInitialize(FilterDto filter) {
        // The superclass state is read first, and then the two criteria this class adds.
        super.doInitialize(filter);
        indexIdentifier = getIndexIdentifier(filter);
        movementTrackingIdentifier = getMovementTrackingIdentifier(filter);
    }

    @Override
    protected void toDto(FilterDto filter) {
        // Mirrors doInitialize: the inherited fields are written first, and then the two criteria,
        // each under its own JSON key.
        super.toDto(filter);
        setIndexIdentifier(filter,indexIdentifier);
        setMovementTrackingIdentifier(filter,movementTrackingIdentifier);
    }

    public static void setIndexIdentifier(FilterDto filter,String identifier){
        set(filter,JSON_INDEX_IDENTIFIER,FieldDto::getValueAsString,field -> field.setValueAsString(identifier));
    }

    public static String getIndexIdentifier(FilterDto filter){
        return (String) get(filter,filterDto -> filterDto.getFieldValueAsStringByName(JSON_INDEX_IDENTIFIER));
    }

    public static void setMovementTrackingIdentifier(FilterDto filter,String identifier){
        set(filter,JSON_MOVEMENT_TRACKING_IDENTIFIER,FieldDto::getValueAsString,field -> field.setValueAsString(identifier));
    }

    public static String getMovementTrackingIdentifier(FilterDto filter){
        return (String) get(filter,filterDto -> filterDto.getFieldValueAsStringByName(JSON_MOVEMENT_TRACKING_IDENTIFIER));
    }
}
