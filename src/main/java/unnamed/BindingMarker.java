/*
 * Empty class with no members that carries the data binding BindingBuildInfo annotation.
 */
package unnamed;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingMarker {
}
