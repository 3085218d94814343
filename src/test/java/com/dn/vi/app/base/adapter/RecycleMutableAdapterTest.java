package com.dn.vi.app.base.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.appproxy.props.ConsoleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An item appended at an index to an adapter with no list is dropped, and no insertion is told. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecycleMutableAdapterTest {

  @Test
  public void appendAtAnIndexWithoutAListTellsNoInsertion() {
    ConsoleFragment.CiAdapter adapter = new ConsoleFragment.CiAdapter(RuntimeEnvironment.getApplication(), null);
    int[] inserted = {0};
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeInserted(int positionStart, int itemCount) {
        inserted[0] += itemCount;
      }
    });
    adapter.append(0, new ConsoleFragment.ChanCi());
    assertEquals(0, adapter.getItemCount());
    assertEquals(0, inserted[0]);
  }
}
