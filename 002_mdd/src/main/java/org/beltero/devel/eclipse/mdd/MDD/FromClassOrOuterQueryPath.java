/*
 * Entry usable as both FromJoin and FromRange, adding a WithClause and path, name and
 * property-fetch Strings.
 */
package org.beltero.devel.eclipse.mdd.MDD;

public interface FromClassOrOuterQueryPath extends FromJoin, FromRange {
    WithClause getW();

    void setW(WithClause value);

    String getPath();

    void setPath(String value);

    String getName();

    void setName(String value);

    String getPropertyFetch();

    void setPropertyFetch(String value);

}
