/*
 * Guice module for the MDD editor in the IDE, which binds the token-to-attribute mapper, semantic
 * highlighter, hyperlink helper, editor callback and JSP code generator, and sets content-assist
 * trigger characters.
 */
package org.beltero.devel.eclipse.mdd.ui;

import com.google.inject.Binder;
import com.google.inject.name.Names;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.xtext.ui.editor.IXtextEditorCallback;
import org.eclipse.xtext.ui.editor.hyperlinking.IHyperlinkHelper;
import org.eclipse.xtext.ui.editor.syntaxcoloring.ISemanticHighlightingCalculator;
import org.eclipse.xtext.ui.editor.syntaxcoloring.AbstractAntlrTokenToAttributeIdMapper;
import org.beltero.devel.eclipse.mdd.ui.codegenerator.BelteroJSPCodeGenerator;
import org.beltero.devel.eclipse.mdd.ui.hyperlinking.MQLHyperlinkHelper;
import org.beltero.devel.eclipse.mdd.ui.syntaxcoloring.AntlrTokenToAttributeIdMapper;
import org.beltero.devel.eclipse.mdd.ui.syntaxcoloring.SemanticHighlightingCalculator;

/**
 * Use this class to register components to be used within the IDE.
 */
public class MDDUiModule extends AbstractMDDUiModule {
	public MDDUiModule(AbstractUIPlugin plugin) {
		super(plugin);
	}

	@Override
	  public void configure(Binder binder) 
	  {
		// The parent's bindings are applied before the named string is added; each character in
		// ".>!" then opens content assist automatically as soon as it is typed.
		super.configure(binder);
		
	    // characters that trigger content assist automatically
	    binder.bind(String.class)
	      .annotatedWith(Names.named("org.eclipse.xtext.ui.editor.XtextContentAssistProcessor.COMPLETION_AUTO_ACTIVATION_CHARS"))
	      .toInstance(".>!");
	  }
	
	/**
	 * Xtext turns each bind method into a binding of its return type's bound to the returned
	 * class.
	 */
	public Class<? extends AbstractAntlrTokenToAttributeIdMapper> bindAbstractAntlrTokenToAttributeIdMapper() {
		return AntlrTokenToAttributeIdMapper.class;
	}
	
	public Class<? extends ISemanticHighlightingCalculator> bindISemanticHighlightingCalculator() {
		return SemanticHighlightingCalculator.class;
	}
		
	/**
	 * Overrides the parent binding so the editor receives a callback that does nothing.
	 */
	@Override
	public Class<? extends IXtextEditorCallback> bindIXtextEditorCallback() {
		return IXtextEditorCallback.NullImpl.class;
	}

	public Class<? extends BelteroJSPCodeGenerator> bindBelteroJSPCodeGenerator() {
		return BelteroJSPCodeGenerator.class;
	}
	
	/**
	 * Xtext binds by return type, so this binds IHyperlinkHelper despite the shorter method name.
	 */
	public Class<? extends IHyperlinkHelper> bindHyperlink() {
		return MQLHyperlinkHelper.class;
	}
}
