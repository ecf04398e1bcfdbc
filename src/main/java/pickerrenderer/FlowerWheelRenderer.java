/*
 * Fills the circle list as density rings around (cx, cy), placing each circle by angle and ring so
 * that layout alone decides what draw paints and what nearest can return.
 */
package pickerrenderer;

/**
 * The flower wheel: density rings of circles around a white centre. The angle gives the hue, the
 * distance from the centre the saturation, and the circles grow towards the rim like petals.
 */
public class FlowerWheelRenderer extends ColorWheelRenderer {

    @Override
    public void layout(float cx, float cy, float radius, int density) {
        circles.clear();
        float step = radius / density;
        // The outer ring sits one step in, so its largest circles stay inside the view.
        float ringRadius = radius - step;
        for (int ring = 0; ring < density; ring++) {
            // With density 10 the ring saturations run 0, 1/9 and so on up to 1; a density of 1
            // leaves only the white centre.
            float saturation = density == 1 ? 0 : ring / (float) (density - 1);
            float r = ringRadius * saturation;
            // The circle size grows from 0.4 of a step at the centre to 0.9 at the rim, so the
            // outer ring reaches radius - 0.1 step and stays inside.
            float size = step * (0.4f + 0.5f * saturation);
            // round(2πk) circles on ring k keeps the spacing about even: 6 on ring 1, 13 on ring 2
            // and 57 on ring 9.
            int count = ring == 0 ? 1 : Math.round((float) (2 * Math.PI * ring));
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                // The hue is the angle in degrees from 0 up to below 360, and y is subtracted so
                // hue increases anticlockwise on screen.
                circles.add(new Circle(cx + r * (float) Math.cos(angle), cy - r * (float) Math.sin(angle),
                        size, (float) Math.toDegrees(angle), saturation));
            }
        }
    }
}
