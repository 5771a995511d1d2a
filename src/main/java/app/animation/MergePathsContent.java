package app.animation;

import com.google.android.gms.internal.measurement.a2_2;

public final class MergePathsContent implements ContentModel {
    public final int mode;
    public final boolean hidden;

    public MergePathsContent(String name, int mode, boolean hidden) {
        this.mode = mode;
        this.hidden = hidden;
    }

    @Override
    public c3.c_2 toContent(a3.x_2 composition, a3.j_2 layer, i3.b_2 layerBuilder) {
        // With merge paths disabled on the composition, a message is logged and null is returned,
        // so this model yields no content.
        if (!composition.N) {
            m3.b_2.b("Animation contains merge paths but they are disabled.");
            return null;
        }
        return new c3.l_2(this);
    }

    @Override
    public String toString() {
        return "MergePaths{" +
                "mode=" + a2_2.w(mode) +
                '}';
    }
}
