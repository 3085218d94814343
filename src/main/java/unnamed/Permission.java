/*
 * Value type for one permission result, or for a group of results merged into one. The list
 * constructor joins the names with ", ". It treats the group as granted only if every item is
 * granted, and as needing a rationale if any item does. Each of these uses a blocking RxJava
 * reduction over the list. equals and hashCode use all three fields.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

public class Permission {
  public final String name;

  public final boolean granted;

  public final boolean shouldShowRequestPermissionRationale;

  /**
   * Two-argument form sets the rationale flag to false.
   */
  public Permission(String name, boolean granted) {
    this(name, granted, false);
  }

  public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
    this.name = name;
    this.granted = granted;
    this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
  }

  /**
   * Example: [("A",true,false), ("B",false,true)] gives name "A, B", granted false and rationale
   * true. An empty list gives name "", granted true and rationale false, because "all" over
   * nothing is true and "any" is false.
   */
  public Permission(List<Permission> permissions) {
    name = joinNames(permissions);
    granted = allGranted(permissions);
    shouldShowRequestPermissionRationale = anyShouldShowRationale(permissions);
  }


  private Boolean allGranted(List<Permission> permissions) {
    return Observable.fromIterable(permissions)
            .all(new Predicate<Permission>() {
              @Override
              public boolean test(Permission permission) throws Exception {
                return permission.granted;
              }
            }).blockingGet();
  }

  private  String joinNames(List<Permission> permissions) {
    return  Observable.fromIterable(permissions)
            .map(new Function<Permission, String>() {
              @Override
              public String apply(Permission permission) throws Exception {
                return permission.name;
              }
            })
            .collectInto(
                    new StringBuilder(),
                    new BiConsumer<StringBuilder, String>() {
                      @Override
                      public void accept(StringBuilder stringBuilder, String name) throws Exception {
                        // The separator goes only before later names. A first name that is ""
                        // leaves the builder empty, so ["", "B"] joins to "B". A null name makes
                        // the map step fail, and blockingGet throws.
                        if (stringBuilder.length() == 0) {
                          stringBuilder.append(name);
                        } else {
                          stringBuilder.append(", ").append(name);
                        }
                      }
                    })
            .blockingGet()
            .toString();
  }

  private Boolean anyShouldShowRationale(List<Permission> permissions) {
    return Observable.fromIterable(permissions)
            .any(new Predicate<Permission>() {
              @Override
              public boolean test(Permission permission) throws Exception {
                return permission.shouldShowRequestPermissionRationale;
              }
            }).blockingGet();

  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so a subclass instance never equals a Permission.
    if (o == null || Permission.class != o.getClass()) {
      return false;
    }

    Permission that = (Permission) o;

    if (granted != that.granted) {
      return false;
    }
    if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale) {
      return false;
    }
    // Compared last; a null name throws here.
    return name.equals(that.name);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal objects hash equally; a null name throws here
    // too.
    int result = name.hashCode();
    result = 31 * result + (granted ? 1 : 0);
    result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Permission{"
            + "name='"
            + name
            + '\''
            + ", granted="
            + granted
            + ", shouldShowRequestPermissionRationale="
            + shouldShowRequestPermissionRationale
            + '}';
  }
}
