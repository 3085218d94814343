/*
 * An IdentifierProvider backed by DeviceIdHelper. It reports itself supported and reads the id
 * from the stored context on every call, returning an empty string when that id is empty.
 * requestIdentifier and shutDown have empty bodies, so the listener is never called.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class DeviceIdentifierProvider implements IdentifierProvider {
  public Context context;

  public DeviceIdentifierProvider(final Context context) {
    this.context = context;
  }

  @Override
  public final void requestIdentifier(ResultListener resultListener) {
  }

  @Override
  public final boolean isSupported() {
    return true;
  }

  @Override
  public final String getIdentifier() {
    String id = DeviceIdHelper.getIdentifier(context);
    return TextUtils.isEmpty(id) ? "" : id;
  }

  @Override
  public final boolean isLimited() {
    return DeviceIdHelper.isLimited();
  }

  @Override
  public final void shutDown() {
  }
}
