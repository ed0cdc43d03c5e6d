/*
 * Adds to and overrides the bindings of AbstractMDDRuntimeModule: value conversion and token value
 * serialization go through MDDValueConverter and its nested LineBreakSerializer, hidden-token
 * handling through MDDFormatter's nested BodyLineBreaks, and MDDUtils and MQLValidator are bound
 * to themselves.
 */
package org.beltero.devel.eclipse.mdd;

import org.eclipse.xtext.conversion.IValueConverterService;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.parsetree.reconstr.IHiddenTokenHelper;
import org.eclipse.xtext.parsetree.reconstr.ITokenSerializer;
import org.beltero.devel.eclipse.mdd.formatting.MDDFormatter;
import org.beltero.devel.eclipse.mdd.naming.MDDQualifiedNameProvider;
import org.beltero.devel.eclipse.mdd.validation.MQLValidator;

/**
 * Use this class to register components to be used at runtime / without the Equinox extension registry.
 */
public class MDDRuntimeModule extends AbstractMDDRuntimeModule {
    public Class<? extends IValueConverterService> bindIValueConverterService() {
        return MDDValueConverter.class;
    }

    /**
     * Replaces the parent's DefaultDeclarativeQualifiedNameProvider; because this override
     * supersedes the inherited method, only MDDQualifiedNameProvider is bound for this key.
     */
    @Override
    public Class<? extends IQualifiedNameProvider> bindIQualifiedNameProvider() {
        return MDDQualifiedNameProvider.class;
    }

    public Class<? extends MDDUtils> bindMDDUtils() {
        return MDDUtils.class;
    }

    public Class<? extends MQLValidator> bindMQLValidator() {
        return MQLValidator.class;
    }

    public Class<? extends IHiddenTokenHelper> bindIHiddenTokenHelper() {
        return MDDFormatter.BodyLineBreaks.class;
    }

    public Class<? extends ITokenSerializer.IValueSerializer> bindITokenSerializer$IValueSerializer() {
        return MDDValueConverter.LineBreakSerializer.class;
    }

}
