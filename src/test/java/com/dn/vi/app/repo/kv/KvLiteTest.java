package com.dn.vi.app.repo.kv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import unnamed.AppComponentHolder;

/** KvLite keeps what is put, read back through either the sync or the Rx side. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KvLiteTest {

  @Before
  public void setUp() {
    // What the app's start does: the store takes its context from here.
    AppComponentHolder.INSTANCE.setApp(RuntimeEnvironment.getApplication());
  }

  @Test
  public void putValuesAreReadBackSyncAndAsync() {
    KvLite kv = KvLite.INSTANCE;
    // The sync and Rx sides read each other's writes, so they share one store.
    KvLite.AsyncKv async = kv.getAsync();

    kv.putInt("test:count", 7);
    assertEquals(7, (int) async.getInt("test:count", 0).blockingGet());
    KvEntity raw = async.getKvRaw("test:count").blockingGet();
    assertEquals(7, raw.getInt1());
    // createdAt is set on the first put, and updatedAt is never earlier than it.
    assertTrue(raw.getCreatedAt() > 0 && raw.getUpdatedAt() >= raw.getCreatedAt());

    async.putInt("test:count", 8).blockingGet();
    assertEquals(8, kv.getInt("test:count", 0));

    async.putKv("test:text", "hello").blockingGet();
    assertEquals("hello", async.getKv("test:text").blockingGet());

    // 5_000_000_000 exceeds Int.MAX_VALUE (2_147_483_647), so this checks that longs are not cut
    // to int.
    kv.putLong("test:time", 5_000_000_000L);
    assertEquals(5_000_000_000L, (long) async.getLong("test:time", 0L).blockingGet());

    async.putObj("test:obj", Collections.singletonMap("a", 1)).blockingGet();
    // putObj stores JSON text, so a map {a=1} reads back as {"a":1}.
    assertEquals("{\"a\":1}", async.getKv("test:obj").blockingGet());
  }

  @Test
  public void missingOrDeletedKeyGivesTheDefault() {
    KvLite kv = KvLite.INSTANCE;
    KvLite.AsyncKv async = kv.getAsync();

    assertEquals(3, kv.getInt("test:missing", 3));
    assertEquals(9L, kv.getLong("test:missing", 9L));
    // A missing key reads as "" from getKv but as null from getKvRaw.
    assertEquals("", async.getKv("test:missing").blockingGet());
    assertNull(async.getKvRaw("test:missing").blockingGet());

    kv.putKv("test:gone", "x");
    // After delete the key reads as missing.
    async.delete("test:gone").blockingAwait();
    assertEquals("", async.getKv("test:gone").blockingGet());
  }
}
