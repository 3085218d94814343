package unnamed;

import static org.junit.Assert.assertEquals;

import com.baidu.mobads.nativecpu.IBasicCPUData;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/** A Baidu content item becomes a feed item that shows its update time, or the ad label for an ad. */
public class BaiduCpuNewsTest {

  @Test
  public void newsItemsShowTheirDateAndAdsTheAdLabel() {
    assertEquals("2026-12-01 08:00", BaiduCpuNews.from(item("news")).getDate());
    assertEquals("广告", BaiduCpuNews.from(item("ad")).getDate());
  }

  private static IBasicCPUData item(String type) {
    Map<String, Object> values = new HashMap<>();
    values.put("getType", type);
    values.put("getTitle", "title");
    values.put("getAuthor", "author");
    values.put("getUpdateTime", "2026-12-01 08:00");
    values.put("getThumbUrl", "https://example.org/t.png");
    return (IBasicCPUData) Proxy.newProxyInstance(IBasicCPUData.class.getClassLoader(),
        new Class<?>[] {IBasicCPUData.class}, (proxy, method, args) -> values.get(method.getName()));
  }
}
