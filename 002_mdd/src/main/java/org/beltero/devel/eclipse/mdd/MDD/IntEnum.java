/*
 * Field type and argument body whose values are a list of EnumValue entries.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.common.util.EList;

public interface IntEnum extends FieldType, FunctionArgumentBody {
    EList<EnumValue> getValues();

}
