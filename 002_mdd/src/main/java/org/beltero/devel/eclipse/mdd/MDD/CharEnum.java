/*
 * Field type that is also a function argument body, carrying a list of String values.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.common.util.EList;

public interface CharEnum extends FieldType, FunctionArgumentBody {
    EList<String> getValues();

}
