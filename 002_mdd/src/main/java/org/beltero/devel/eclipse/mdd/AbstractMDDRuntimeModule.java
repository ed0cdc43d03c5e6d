/*
 * Guice module for the MDD Xtext language that wires its parser, lexer, grammar access, parse-tree
 * constructor, scoping, validation, formatting and resource-index services. Xtext's module base
 * calls every bind*, provide* and configure* method reflectively, so a method adds a binding just
 * by existing, and MDDRuntimeModule replaces one by overriding it. The properties loaded in
 * configure feed configureFileExtensions; the other bindings are fixed classes.
 */
package org.beltero.devel.eclipse.mdd;

import com.google.inject.Binder;
import com.google.inject.Provider;
import com.google.inject.name.Names;

import java.util.Properties;

import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.formatting.IFormatter;
import org.eclipse.xtext.naming.DefaultDeclarativeQualifiedNameProvider;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.parser.ITokenToStringConverter;
import org.eclipse.xtext.parser.antlr.AntlrTokenDefProvider;
import org.eclipse.xtext.parser.antlr.AntlrTokenToStringConverter;
import org.eclipse.xtext.parser.IParser;
import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;
import org.eclipse.xtext.parser.antlr.ITokenDefProvider;
import org.eclipse.xtext.parser.antlr.IUnorderedGroupHelper;
import org.eclipse.xtext.parser.antlr.Lexer;
import org.eclipse.xtext.parser.antlr.LexerProvider;
import org.eclipse.xtext.parser.antlr.UnorderedGroupHelper;
import org.eclipse.xtext.parsetree.reconstr.IParseTreeConstructor;
import org.eclipse.xtext.resource.IContainer.Manager;
import org.eclipse.xtext.resource.IResourceDescriptions;
import org.eclipse.xtext.resource.containers.IAllContainersState;
import org.eclipse.xtext.resource.containers.ResourceSetBasedAllContainersStateProvider;
import org.eclipse.xtext.resource.containers.StateBasedContainerManager;
import org.eclipse.xtext.resource.impl.ResourceSetBasedResourceDescriptions;
import org.eclipse.xtext.scoping.IGlobalScopeProvider;
import org.eclipse.xtext.scoping.IScopeProvider;
import org.eclipse.xtext.scoping.impl.DefaultGlobalScopeProvider;
import org.eclipse.xtext.scoping.impl.ImportedNamespaceAwareLocalScopeProvider;
import org.eclipse.xtext.service.DefaultRuntimeModule;
import org.eclipse.xtext.service.SingletonBinding;
import org.beltero.devel.eclipse.mdd.formatting.MDDFormatter;
import org.beltero.devel.eclipse.mdd.parseTreeConstruction.MDDParsetreeConstructor;
import org.beltero.devel.eclipse.mdd.parser.antlr.MDDAntlrTokenFileProvider;
import org.beltero.devel.eclipse.mdd.parser.antlr.MDDParser;
import org.beltero.devel.eclipse.mdd.parser.antlr.internal.InternalMDDLexer;
import org.beltero.devel.eclipse.mdd.scoping.MDDScopeProvider;
import org.beltero.devel.eclipse.mdd.services.MDDGrammarAccess;
import org.beltero.devel.eclipse.mdd.validation.MDDJavaValidator;

/**
 * Manual modifications go to {@link MDDRuntimeModule}.
 */
public abstract class AbstractMDDRuntimeModule extends DefaultRuntimeModule {
	
	/**
	 * Null until configure runs, and still null afterwards whenever tryBindProperties returns
	 * null; configureFileExtensions checks for that case.
	 */
	protected Properties properties = null;
	
	/**
	 * Properties must be assigned before super.configure, because that call runs the configure*
	 * methods and configureFileExtensions reads this field; swapping the two lines would make it
	 * see null and bind the default list even when the file names its own.
	 */
	@Override
	public void configure(com.google.inject.Binder binder) {
		properties = tryBindProperties(binder, "org/beltero/devel/eclipse/mdd/MDD.properties");
		super.configure(binder);
	}
	
	/**
	 * Binds the qualified language name as a String named languageName for components that look it
	 * up by that name.
	 */
	public void configureLanguageName(Binder binder) {
		binder.bind(String.class).annotatedWith(Names.named("languageName")).toInstance("org.beltero.devel.eclipse.mdd.MDD");
	}
	
	/**
	 * Example: with no properties, or properties without file.extensions, the String "mdd,idd" is
	 * bound; with file.extensions present this method binds nothing.
	 */
	public void configureFileExtensions(Binder binder) {
		if (properties == null || properties.getProperty("file.extensions") == null) {
			binder.bind(String.class).annotatedWith(Names.named("file.extensions")).toInstance("mdd,idd");		
		}
	}

	public Class<? extends IGrammarAccess> bindIGrammarAccess() {
		return MDDGrammarAccess.class;
	}

	public Class<? extends IParseTreeConstructor> bindIParseTreeConstructor() {
		return MDDParsetreeConstructor.class;
	}

	public Class<? extends IParser> bindIParser() {
		return MDDParser.class;
	}

	public Class<? extends ITokenToStringConverter> bindITokenToStringConverter() {
		return AntlrTokenToStringConverter.class;
	}

	public Class<? extends IAntlrTokenFileProvider> bindIAntlrTokenFileProvider() {
		return MDDAntlrTokenFileProvider.class;
	}

	public Class<? extends Lexer> bindLexer() {
		return InternalMDDLexer.class;
	}
	
	public Provider<InternalMDDLexer> provideInternalMDDLexer() {
		return LexerProvider.create(InternalMDDLexer.class);
	}

	/**
	 * bindLexer covers the unnamed Lexer key; this adds the same InternalMDDLexer under the name
	 * Xtext uses for the runtime lexer, so both lookups resolve to one lexer class.
	 */
	public void configureRuntimeLexer(com.google.inject.Binder binder) {
		binder.bind(Lexer.class).annotatedWith(Names.named("org.eclipse.xtext.parser.antlr.Lexer.RUNTIME")).to(InternalMDDLexer.class);
	}

	public Class<? extends ITokenDefProvider> bindITokenDefProvider() {
		return AntlrTokenDefProvider.class;
	}

	public Class<? extends IUnorderedGroupHelper> bindIUnorderedGroupHelper() {
		return UnorderedGroupHelper.class;
	}

	/**
	 * eager=true makes the validator an eager singleton, so its one instance is built with the
	 * injector rather than on first use.
	 */
	@SingletonBinding(eager=true)
	public Class<? extends MDDJavaValidator> bindMDDJavaValidator() {
		return MDDJavaValidator.class;
	}

	public Class<? extends IScopeProvider> bindIScopeProvider() {
		return MDDScopeProvider.class;
	}

	/**
	 * MDDScopeProvider is the main IScopeProvider; this named binding is the delegate
	 * AbstractDeclarativeScopeProvider falls back to, here the local provider that honours
	 * imported namespaces.
	 */
	public void configureIScopeProviderDelegate(com.google.inject.Binder binder) {
		binder.bind(IScopeProvider.class).annotatedWith(Names.named("org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider.delegate")).to(ImportedNamespaceAwareLocalScopeProvider.class);
	}

	public Class<? extends IGlobalScopeProvider> bindIGlobalScopeProvider() {
		return DefaultGlobalScopeProvider.class;
	}

	/**
	 * MDDRuntimeModule overrides this with MDDQualifiedNameProvider.
	 */
	public Class<? extends IQualifiedNameProvider> bindIQualifiedNameProvider() {
		return DefaultDeclarativeQualifiedNameProvider.class;
	}

	public Class<? extends IFormatter> bindIFormatter() {
		return MDDFormatter.class;
	}

	/**
	 * The container manager reads an IAllContainersState, and the provider bound below derives
	 * that state from the current ResourceSet.
	 */
	public Class<? extends Manager> bindIContainer$Manager() {
		return StateBasedContainerManager.class;
	}

	public Class<? extends IAllContainersState.Provider> bindIAllContainersState$Provider() {
		return ResourceSetBasedAllContainersStateProvider.class;
	}

	public void configureIResourceDescriptions(com.google.inject.Binder binder) {
		binder.bind(org.eclipse.xtext.resource.IResourceDescriptions.class).to(org.eclipse.xtext.resource.impl.ResourceSetBasedResourceDescriptions.class);
	}

	/**
	 * The builder-scope name gets the same ResourceSet-based index as the unnamed binding above,
	 * so both read descriptions from the current ResourceSet.
	 */
	public void configureIResourceDescriptionsBuilderScope(com.google.inject.Binder binder) {
		binder.bind(IResourceDescriptions.class).annotatedWith(Names.named("org.eclipse.xtext.scoping.namespaces.DefaultGlobalScopeProvider.BUILDER_SCOPE")).to(ResourceSetBasedResourceDescriptions.class);
	}

	
}
