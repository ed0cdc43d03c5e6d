package org.beltero.devel.eclipse.mdd.naming;

import java.util.List;

import org.beltero.devel.eclipse.mdd.MDDUtils;
import org.beltero.devel.eclipse.mdd.MDD.DataDefinition;
import org.beltero.devel.eclipse.mdd.MDD.Declaration;
import org.beltero.devel.eclipse.mdd.MDD.FieldDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.FunctionDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.SubFieldDeclaration;
import org.beltero.devel.eclipse.mdd.MDD.TypeDeclaration;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.naming.DefaultDeclarativeQualifiedNameProvider;
import org.eclipse.xtext.naming.QualifiedName;
import org.eclipse.xtext.util.SimpleAttributeResolver;

/**
 * A data definition is named by the path of its file under a "dataDefinitions" folder:
 * .../dataDefinitions/general/Person.mdd is general.Person; a file outside such a folder is named
 * by its base name. The fields, functions and types it declares are named inside it, e.g.
 * general.Person.name, and those after "f->" inside the field f, e.g. general.Person.phones.number;
 * nothing else has a name of its own (enum values, rules, arguments, labels).
 */
public class MDDQualifiedNameProvider extends DefaultDeclarativeQualifiedNameProvider {

	@Override
	public QualifiedName getFullyQualifiedName(EObject obj) {
		return obj instanceof DataDefinition || obj instanceof FieldDeclaration || obj instanceof FunctionDeclaration
				|| obj instanceof TypeDeclaration ? super.getFullyQualifiedName(obj) : null;
	}

	QualifiedName qualifiedName(DataDefinition dd) {
		List<String> segments = dd.eResource().getURI().trimFileExtension().segmentsList();
		int folder = segments.lastIndexOf("dataDefinitions");
		return QualifiedName.create(segments.subList(folder >= 0 ? folder + 1 : segments.size() - 1, segments.size()));
	}

	QualifiedName qualifiedName(Declaration declaration) {
		String name = SimpleAttributeResolver.NAME_RESOLVER.apply(declaration);
		EObject parent = declaration.eContainer();
		if (name == null || !(parent instanceof SubFieldDeclaration)) {
			return null;
		}
		QualifiedName result = QualifiedName.create(name);
		for (; parent instanceof SubFieldDeclaration; parent = parent.eContainer()) {
			result = QualifiedName.create(MDDUtils.subFieldOfName((SubFieldDeclaration) parent)).append(result);
		}
		return getFullyQualifiedName(parent).append(result);
	}
}
