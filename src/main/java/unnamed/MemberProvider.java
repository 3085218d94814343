/*
 * Single accessor returning a collection of no0 entries with any type argument.
 */
package unnamed;

import java.util.Collection;

public interface MemberProvider {
    @g71
    Collection<no0<?>> getMembers();
}
