/*
 * Builds a new template for each AdMeta based on its source. Case 1 and the default case both
 * produce a plain DefaultTemplate, so the only difference between sources is whether
 * WrappedTemplate wraps it.
 */
package unnamed;

import com.tz.gg.appproxy.AdFiller;
import com.tz.gg.pipe.AdMeta;
import org.jetbrains.annotations.NotNull;
public final class SourceRouter implements AdFiller.TemplateFactory {

    @Override
    @NotNull
    public AdTemplate apply(@NotNull AdMeta t) {

        // 只有来源 2 使用包装后的模板
        AdTemplate template;
        switch (t.getSource()) {
            case 1:
                template = new DefaultTemplate();
                break;
            case 2:
                template = new WrappedTemplate(new DefaultTemplate());
                break;
            default:
                template = new DefaultTemplate();
        }

        return template;
    }
}
