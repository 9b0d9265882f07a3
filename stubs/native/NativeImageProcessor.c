/* Stands in for the pixel work of the photo-filter library's NativeImageProcessor
 * (not served): each function edits an ARGB int array in place. */
#include <jni.h>
#include <math.h>

static int clamp(int v) { return v < 0 ? 0 : (v > 255 ? 255 : v); }

#define PIXELS_BEGIN jint n = (*env)->GetArrayLength(env, px); \
    jint *p = (*env)->GetIntArrayElements(env, px, NULL); \
    for (jint i = 0; i < n; i++) { \
        int a = (p[i] >> 24) & 255, r = (p[i] >> 16) & 255, g = (p[i] >> 8) & 255, b = p[i] & 255;
#define PIXELS_END p[i] = (a << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b); } \
    (*env)->ReleaseIntArrayElements(env, px, p, 0);

JNIEXPORT void JNICALL Java_p9_NativeImageProcessor_brightness(JNIEnv *env, jclass c, jintArray px, jint value) {
    PIXELS_BEGIN r += value; g += value; b += value; PIXELS_END
}

JNIEXPORT void JNICALL Java_p9_NativeImageProcessor_contrast(JNIEnv *env, jclass c, jintArray px, jfloat value) {
    PIXELS_BEGIN r = (int) ((r - 128) * value + 128); g = (int) ((g - 128) * value + 128);
    b = (int) ((b - 128) * value + 128); PIXELS_END
}

JNIEXPORT void JNICALL Java_p9_NativeImageProcessor_saturation(JNIEnv *env, jclass c, jintArray px, jfloat value) {
    float s = value < 0 ? 0 : value;
    PIXELS_BEGIN int l = (r * 299 + g * 587 + b * 114) / 1000;
    r = (int) (l + (r - l) * s); g = (int) (l + (g - l) * s); b = (int) (l + (b - l) * s); PIXELS_END
}

JNIEXPORT void JNICALL Java_p9_NativeImageProcessor_curves(JNIEnv *env, jclass c, jintArray px,
        jintArray red, jintArray green, jintArray blue) {
    jint *lr = (*env)->GetIntArrayElements(env, red, NULL);
    jint *lg = (*env)->GetIntArrayElements(env, green, NULL);
    jint *lb = (*env)->GetIntArrayElements(env, blue, NULL);
    PIXELS_BEGIN r = lr[r]; g = lg[g]; b = lb[b]; PIXELS_END
    (*env)->ReleaseIntArrayElements(env, red, lr, JNI_ABORT);
    (*env)->ReleaseIntArrayElements(env, green, lg, JNI_ABORT);
    (*env)->ReleaseIntArrayElements(env, blue, lb, JNI_ABORT);
}

JNIEXPORT void JNICALL Java_p9_NativeImageProcessor_vignette(JNIEnv *env, jclass c, jintArray px,
        jint w, jint h, jint alpha) {
    float cx = w / 2.0f, cy = h / 2.0f, max = sqrtf(cx * cx + cy * cy);
    PIXELS_BEGIN float dx = (i % w) - cx, dy = (i / w) - cy;
    float k = 1.0f - (alpha / 255.0f) * (sqrtf(dx * dx + dy * dy) / max);
    r = (int) (r * k); g = (int) (g * k); b = (int) (b * k); PIXELS_END
}

JNIEXPORT void JNICALL Java_p9_NativeImageProcessor_colorOverlay(JNIEnv *env, jclass c, jintArray px,
        jint depth, jfloat red, jfloat green, jfloat blue) {
    PIXELS_BEGIN r = (int) (r + depth * red); g = (int) (g + depth * green); b = (int) (b + depth * blue); PIXELS_END
}
