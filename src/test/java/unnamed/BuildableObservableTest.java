package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A value built by the companion's builder is served and cached; an observer that disposes while
 * a synchronous source emits gets, and caches, nothing after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildableObservableTest {

  @Test
  public void builtValuesAreCachedUntilTheObserverDisposes() {
    BuildableObservable<Integer> cached = new BuildableObservable<>(60_000L,
        BuildableObservable.Companion.builder(() -> Observable.just(1, 2, 3)));
    List<Integer> seen = new ArrayList<>();
    cached.rxGet().subscribe(new Observer<Integer>() {
      private Disposable disposable;

      @Override
      public void onSubscribe(Disposable d) {
        disposable = d;
      }

      @Override
      public void onNext(Integer value) {
        seen.add(value);
        disposable.dispose();
      }

      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onComplete() {
      }
    });
    assertEquals(Arrays.asList(1), seen);
    assertEquals(Integer.valueOf(1), cached.get());
  }
}
