/* Stand-in for the extension library, which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.FieldDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.Function;

public abstract class AbstractIdentifiableFilter {

    protected AbstractIdentifiableFilter() {}

    protected AbstractIdentifiableFilter(FilterDto dto) {
        doInitialize(dto);
    }

    protected void doInitialize(FilterDto filter) {}

    protected void toDto(FilterDto filter) {}

    public FilterDto toDto() {
        FilterDto filter = new FilterDto();
        toDto(filter);
        return filter;
    }

    /**
     * Applies the setter to the field of that name, adding it when missing; a field the getter then
     * finds empty is dropped.
     */
    protected static void set(FilterDto filter,String name,Function<FieldDto,Object> getter,Consumer<FieldDto> setter){
        if(filter.getFields() == null)
            filter.setFields(new ArrayList<>());
        FieldDto field = filter.getFieldByName(name);
        if(field == null) {
            field = new FieldDto();
            field.setName(name);
            filter.getFields().add(field);
        }
        setter.accept(field);
        if(getter.apply(field) == null)
            filter.getFields().remove(field);
    }

    protected static Object get(FilterDto filter,Function<FilterDto,Object> function){
        return filter == null ? null : function.apply(filter);
    }
}
