/*
 * Draws a drag shadow by pointing a draw scope's four parameters at density, left-to-right layout,
 * a wrapper around the platform canvas and size, then invoking content on that scope and restoring
 * the previous values. The shadow metrics turn size into a pixel rectangle and place the touch
 * point at its centre.
 */
package ui.drag;

import O7.k_2;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import o0.f_2;

import p0.r_2;

public final class DragShadow extends View.DragShadowBuilder {
    public final d1.c_2 density;
    public final k_2 content;
    public final long size;

    public DragShadow(d1.c_2 density, long size, k_2 content) {
        this.density = density;
        this.size = size;
        this.content = content;
    }

    @Override // android.view.View.DragShadowBuilder
    public final void onDrawShadow(Canvas canvas) {
        r0.b_2 drawScope = new r0.b_2();
        d1.k_2 layoutDirection = d1.k_2.Ltr;
        Canvas nativeCanvas = p0.d_2.a;
        p0.c_2 androidCanvas = new p0.c_2();
        androidCanvas.a = canvas;
        r0.a_2 drawParams = drawScope.a;
        // The previous four values are saved first so the scope is left unchanged after content
        // has drawn.
        d1.b_2 previousDensity = drawParams.a;
        d1.k_2 previousLayoutDirection = drawParams.b;
        r_2 previousCanvas = drawParams.c;
        long previousSize = drawParams.d;
        drawParams.a = this.density;
        drawParams.b = layoutDirection;
        drawParams.c = androidCanvas;
        drawParams.d = this.size;
        androidCanvas.m();
        this.content.invoke(drawScope);
        androidCanvas.j();
        drawParams.a = previousDensity;
        drawParams.b = previousLayoutDirection;
        drawParams.c = previousCanvas;
        drawParams.d = previousSize;
    }

    @Override // android.view.View.DragShadowBuilder
    public final void onProvideShadowMetrics(Point shadowSize, Point touchPoint) {
        // Each dimension taken from size is divided by density.b() and passed through density.S to
        // give whole pixels.
        int widthPx = this.density.S(f_2.d(this.size) / this.density.b());
        int heightPx = this.density.S(f_2.b(this.size) / this.density.b());
        shadowSize.set(widthPx, heightPx);
        // Integer halving places the touch point at the centre; a 201 by 100 shadow gives 100,50.
        touchPoint.set(shadowSize.x / 2, shadowSize.y / 2);
    }
}
