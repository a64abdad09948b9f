/*
 * Models a collage design that can be saved with Java serialization: a background string,
 * background bitmap bytes, and lists of text-art and clip-art layers. Each layer stores position,
 * size, rotation, alpha and a flip flag. Each layer also keeps its layout params in a
 * RelativeLayoutParams wrapper rather than as RelativeLayout.LayoutParams. Bitmaps become byte
 * arrays through AISPreference, which needs a Context on each conversion. Static factories build
 * layers with default values, and callers then adjust them through the setters.
 */
package lory.grid.photo.collage.forselfie.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.RelativeLayout;

import java.io.Serializable;
import java.util.List;

import lory.grid.photo.collage.forselfie.Preferences.AISPreference;

public class JSONResponse implements Serializable {

    /**
     * Java serialization compares this value when reading. If it changes, streams written with the
     * old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;


    /**
     * One text layer. The no, position and size fields have getters only; getDefaultTextArt sets
     * position and size but leaves no null.
     */
    public static class TextArtEntity implements Serializable {
        private static final long serialVersionUID = 1L;
        private String no;
        private float x_position;
        private float y_position;
        private float width;
        private float height;
        private float rotation;
        private String text;
        private String color;
        private String font;
        private String border_color;
        private float border_width;
        private String style;
        private int alpha;
        private String gradient_start_color;
        private String gradient_end_color;
        private float shadow_radius;
        private float shadow_x_offset;
        private float shadow_y_offset;
        private String shadow_color;
        /**
         * Only the value 1 reads as true in getUnderline. setUnderline stores any int unchanged,
         * so 2 also reads as false.
         */
        private int underline;
        /**
         * Kept as an int: flip() toggles it, and getFlip treats only 1 as flipped.
         */
        private int flip;
        private RelativeLayoutParams params;
        private int gravity;


        /**
         * Any value other than 0 becomes 0, and 0 becomes 1. For example, 2 goes to 0 and then to
         * 1.
         */
        public void flip() {
            this.flip = flip == 0 ? 1 : 0;
        }

        public String getNo() {
            return no;
        }

        public float getX_position() {
            return x_position;
        }

        public float getY_position() {
            return y_position;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }

        public float getRotation() {
            return rotation;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getFont() {
            return font;
        }

        public void setFont(String font) {
            this.font = font;
        }

        public String getBorder_color() {
            return border_color;
        }

        public void setBorder_color(String border_color) {
            this.border_color = border_color;
        }

        public float getBorder_width() {
            return border_width;
        }

        public void setBorder_width(float border_width) {
            this.border_width = border_width;
        }

        public int getAlpha() {
            return alpha;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getGradient_start_color() {
            return gradient_start_color;
        }

        public void setGradient_start_color(String gradient_start_color) {
            this.gradient_start_color = gradient_start_color;
        }

        public String getGradient_end_color() {
            return gradient_end_color;
        }

        public void setGradient_end_color(String gradient_end_color) {
            this.gradient_end_color = gradient_end_color;
        }

        public float getShadow_radius() {
            return shadow_radius;
        }

        public void setShadow_radius(float shadow_radius) {
            this.shadow_radius = shadow_radius;
        }

        public float getShadow_x_offset() {
            return shadow_x_offset;
        }

        public void setShadow_x_offset(float shadow_x_offset) {
            this.shadow_x_offset = shadow_x_offset;
        }

        public float getShadow_y_offset() {
            return shadow_y_offset;
        }

        public void setShadow_y_offset(float shadow_y_offset) {
            this.shadow_y_offset = shadow_y_offset;
        }

        public String getShadow_color() {
            return shadow_color;
        }

        public void setShadow_color(String shadow_color) {
            this.shadow_color = shadow_color;
        }

        public boolean getUnderline() {
            return underline == 1;
        }

        public void setUnderline(int underline) {
            this.underline = underline;
        }

        public boolean getFlip() {
            return this.flip == 1;
        }

        /**
         * Returns null when no wrapper exists, as in the default entity. Otherwise it unwraps the
         * stored LayoutParams.
         */
        public RelativeLayout.LayoutParams getParams() {
            if (params == null) {
                return null;
            }
            return params.getLayoutParams();
        }

        /**
         * Always creates a new wrapper, even for a null argument. After setParams(null), getParams
         * skips its null check and returns whatever the wrapper gives back.
         */
        public void setParams(RelativeLayout.LayoutParams params) {
            this.params = new RelativeLayoutParams();
            this.params.setLayoutParams(params);
        }

        public int getGravity() {
            return gravity;
        }

        /**
         * getDefaultTextArt sets Gravity.CENTER, and this setter replaces it.
         */
        public void setGravity(int gravity) {
            this.gravity = gravity;
        }
    }

    /**
     * One clip-art layer that holds a url together with optional bitmap bytes, an effect ID and an
     * editable flag.
     */
    public static class ClipArtEntity implements Serializable {
        private static final long serialVersionUID = 1L;
        private String no;
        private float x_position;
        private float y_position;
        private float width;
        private float height;
        private float rotation;
        private int alpha;
        private String color;
        private int effectId;
        private int flip;
        private String url;
        /**
         * An Android Bitmap is not Serializable, so the image is kept as bytes and converted
         * through setBitmap and getBitmap.
         */
        private byte[] BITMAP;
        RelativeLayoutParams params;
        private boolean isEditable;

        public boolean getEditable() {
            return isEditable;
        }

        public void setEditable(boolean editable) {
            isEditable = editable;
        }

        /**
         * Toggles exactly as the text layer does: 0 becomes 1, and anything else becomes 0.
         */
        public void flip() {
            this.flip = flip == 0 ? 1 : 0;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public float getX_position() {
            return x_position;
        }

        public float getY_position() {
            return y_position;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }

        public float getRotation() {
            return rotation;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getEffectId() {
            return effectId;
        }

        public void setEffectId(int effectId) {
            this.effectId = effectId;
        }

        public int getAlpha() {
            return alpha;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        public boolean getFlip() {
            return this.flip == 1;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Keeps only the bytes from AISPreference's serializeBitmap; the Bitmap object passed in
         * is not retained.
         */
        public void setBitmap(Context context,Bitmap bitmap) {
            this.BITMAP = AISPreference.getInstance(context).serializeBitmap(bitmap);
        }
        /**
         * Returns null until setBitmap has run. Otherwise it hands the stored bytes to
         * AISPreference's deserializeBitmap on every call.
         */
        public Bitmap getBitmap(Context context) {
            if(this.BITMAP == null) return null;
            return AISPreference.getInstance(context).deserializeBitmap(this.BITMAP);
        }

        public RelativeLayout.LayoutParams getParams() {
            if (params == null) {
                return null;
            }
            return params.getLayoutParams();
        }

        /**
         * Like the text layer, this always wraps the argument, so a null argument still leaves a
         * non-null wrapper.
         */
        public void setParams(RelativeLayout.LayoutParams params) {
            this.params = new RelativeLayoutParams();
            this.params.setLayoutParams(params);
        }
    }

    /**
     * The plain getBackground() returns this string. It is separate from the bitmap bytes that the
     * Context overloads read and write.
     */
    private String background;
    private byte[] bitmap;
    /**
     * Null until setTextArt or setClipArt runs. The setters store the caller's list reference, so
     * later changes the caller makes to that list show up here.
     */
    private List<TextArtEntity> TextArt;
    private List<ClipArtEntity> ClipArt;

    /**
     * Builds a layer at (2, 2) sized 50 by 50, with alpha 255 (opaque), no flip, effectId -1, an
     * empty color, not editable and no params. The no field and the bitmap bytes stay null.
     */
    public static ClipArtEntity getDefaultClipArt(String url) {
        ClipArtEntity entity = new ClipArtEntity();
        entity.x_position = 2;
        entity.y_position = 2;
        entity.width = 50;
        entity.height = 50;
        entity.rotation = 0;
        entity.color = "";
        entity.alpha = 255;
        entity.flip = 0;
        entity.effectId = -1;
        entity.url = url;
        entity.isEditable = false;
        entity.params = null;
        return entity;
    }

    /**
     * Builds a layer at (5, 5) sized 50 by 30 that reads "Text Art" in #000000. It has alpha 255
     * and Gravity.CENTER, with empty border, style, gradient and shadow color strings and zero
     * border width and shadow values. Only the font comes from the caller.
     */
    public static TextArtEntity getDefaultTextArt(String font) {
        TextArtEntity entity = new TextArtEntity();
        entity.x_position = 5;
        entity.y_position = 5;
        entity.width = 50;
        entity.height = 30;
        entity.rotation = 0;
        entity.font = font;
        entity.text = "Text Art";
        entity.color = "#000000";
        entity.border_color = "";
        entity.border_width = 0;
        entity.style = "";
        entity.alpha = 255;
        entity.gradient_start_color = "";
        entity.gradient_end_color = "";
        entity.shadow_radius = 0;
        entity.shadow_x_offset = 0;
        entity.shadow_y_offset = 0;
        entity.shadow_color = "";
        entity.underline = 0;
        entity.flip = 0;
        entity.params = null;
        entity.gravity = Gravity.CENTER;
        return entity;
    }

    public String getBackground() {
        return background;
    }

    /**
     * Writes the byte field, not the background string, so it pairs with getBackground(Context)
     * rather than with getBackground().
     */
    public void setBackground(Context context,Bitmap bitmap) {
        this.bitmap = AISPreference.getInstance(context).serializeBitmap(bitmap);
    }

    /**
     * Returns null if no bitmap was stored; otherwise it passes the stored bytes to AISPreference
     * for decoding.
     */
    public Bitmap getBackground(Context context) {
        if(this.bitmap == null) return null;
        return AISPreference.getInstance(context).deserializeBitmap(this.bitmap);
    }

    public List<ClipArtEntity> getClipArt() {
        return ClipArt;
    }

    /**
     * Stores the reference itself; a null argument leaves getClipArt returning null.
     */
    public void setClipArt(List<ClipArtEntity> clipArt) {
        this.ClipArt = clipArt;
    }

    public List<TextArtEntity> getTextArt() {
        return TextArt;
    }

    /**
     * Stores the reference itself, so the caller and this object share the same list.
     */
    public void setTextArt(List<TextArtEntity> textArt) {
        TextArt = textArt;
    }


}
