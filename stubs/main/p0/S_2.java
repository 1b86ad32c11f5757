// Adapter for a compiled-form value: p0.S_2(color) is Compose UI's SolidColor brush as compiled Java
// code builds it, its colour packed (SolidColor's constructor takes a Color, which Java can't pass);
// v0.e.a hands it on as a SolidColor.
package p0;

public final class S_2 {
    public final long color;

    public S_2(long color) {
        this.color = color;
    }
}
