/*
 * Field type and function argument body carrying an int length with getter and setter.
 */
package org.beltero.devel.eclipse.mdd.MDD;

public interface CharType extends FieldType, FunctionArgumentBody {
    int getLength();

    void setLength(int value);

}
