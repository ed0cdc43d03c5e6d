package org.beltero.devel.eclipse.mdd.scoping;

import java.util.List;

import org.beltero.devel.eclipse.mdd.MDDUtils;
import org.beltero.devel.eclipse.mdd.MDD.DataDefinition;
import org.beltero.devel.eclipse.mdd.MDD.Declaration;
import org.beltero.devel.eclipse.mdd.MDD.FieldPath;
import org.beltero.devel.eclipse.mdd.MDD.FunctionDeclaration;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.scoping.IScope;
import org.eclipse.xtext.scoping.Scopes;
import org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider;

import com.google.inject.Inject;

/**
 * A field is named from the level of the declaration it is written in (see {@link MDDUtils}); after
 * a dot, a field path goes on through the ptr or set field before it to the fields of the data
 * definition it points to, or to that field's sub-fields. Fields and functions of an included data
 * definition count as the including one's. Other references use the imported-namespace scoping.
 */
public class MDDScopeProvider extends AbstractDeclarativeScopeProvider {

	@Inject
	private MDDUtils utils;

	IScope scope_FieldDeclaration(EObject context, EReference reference) {
		List<Declaration> level;
		if (context instanceof FieldPath && context.eContainer() instanceof FieldPath) {
			FieldPath parent = (FieldPath) context.eContainer();
			if (parent.getField() == null || parent.getField().eIsProxy()) {
				return IScope.NULLSCOPE;
			}
			level = utils.childLevel(parent.getField());
		} else {
			level = utils.level(context);
		}
		return Scopes.scopeFor(utils.fields(level));
	}

	IScope scope_FunctionDeclaration(EObject context, EReference reference) {
		DataDefinition dd = EcoreUtil2.getContainerOfType(context, DataDefinition.class);
		return Scopes.scopeFor(EcoreUtil2.typeSelect(utils.declarations(dd), FunctionDeclaration.class));
	}
}
