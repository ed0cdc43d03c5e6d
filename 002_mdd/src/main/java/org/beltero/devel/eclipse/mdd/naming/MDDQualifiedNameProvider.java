package org.beltero.devel.eclipse.mdd.naming;

import java.util.List;

import org.beltero.devel.eclipse.mdd.MDD.DataDefinition;
import org.eclipse.xtext.naming.DefaultDeclarativeQualifiedNameProvider;
import org.eclipse.xtext.naming.QualifiedName;

/**
 * A data definition is named by the path of its file under a "dataDefinitions" folder:
 * .../dataDefinitions/general/Person.mdd is general.Person; a file outside such a folder is named
 * by its base name. What it declares is named inside it, e.g. general.Person.name.
 */
public class MDDQualifiedNameProvider extends DefaultDeclarativeQualifiedNameProvider {

	QualifiedName qualifiedName(DataDefinition dd) {
		List<String> segments = dd.eResource().getURI().trimFileExtension().segmentsList();
		int folder = segments.lastIndexOf("dataDefinitions");
		return QualifiedName.create(segments.subList(folder >= 0 ? folder + 1 : segments.size() - 1, segments.size()));
	}
}
