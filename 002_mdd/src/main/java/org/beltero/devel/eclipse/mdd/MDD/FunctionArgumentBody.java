/*
 * Named argument body; CharType, CharEnum and IntEnum also implement this type.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface FunctionArgumentBody extends EObject {
    String getName();

    void setName(String value);

}
