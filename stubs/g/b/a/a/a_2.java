/* Stand-in for the cover-flow library's builder under its obfuscated names (not served): k the pager, i the side pages' scale, h the page margin, j the space, g applies it. */
package g.b.a.a;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class a_2 {
    public static final class a_3 {
        private ViewPager pager;
        private float scale, margin, space;

        public a_3 k(ViewPager pager) {
            this.pager = pager;
            return this;
        }

        public a_3 i(float scale) {
            this.scale = scale;
            return this;
        }

        public a_3 h(float margin) {
            this.margin = margin;
            return this;
        }

        public a_3 j(float space) {
            this.space = space;
            return this;
        }

        /** Pages away from the centre shrink by scale times their distance. */
        public void g() {
            if (pager == null) return;
            pager.setPageMargin((int) (margin + space));
            pager.setPageTransformer(false, (View page, float position) -> {
                float factor = 1f - scale * Math.min(1f, Math.abs(position));
                page.setScaleX(factor);
                page.setScaleY(factor);
            });
        }
    }
}
