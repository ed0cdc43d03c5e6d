/*
 * One entry of an IntEnum, pairing a String name with an int value and a deprecated flag.
 */
package org.beltero.devel.eclipse.mdd.MDD;

import org.eclipse.emf.ecore.EObject;

public interface EnumValue extends EObject {
    String getName();

    void setName(String value);

    int getValue();

    void setValue(int value);

    boolean isDeprecated();

    void setDeprecated(boolean value);

}
