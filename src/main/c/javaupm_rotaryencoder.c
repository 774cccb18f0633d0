/* The natives of calbevik.javaupm_rotaryencoderJNI: a thread counts the steps of a quadrature
 * encoder read from its two pins' GPIO value files. */
#include <fcntl.h>
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <unistd.h>

#define NATIVE(type, name) JNIEXPORT type JNICALL Java_calbevik_javaupm_1rotaryencoderJNI_##name

typedef struct {
  int pin[2];
  _Atomic int position, running;
  pthread_t watcher;
} encoder;

static int high(int file) {
  char level;
  return pread(file, &level, 1, 0) == 1 && level == '1';
}

static void *watch(void *arg) {
  encoder *e = arg;
  for (int last = high(e->pin[0]); e->running; usleep(1000)) {
    int a = high(e->pin[0]);
    if (a && !last) e->position += high(e->pin[1]) ? -1 : 1;
    last = a;
  }
  return NULL;
}

static void release(encoder *e) {
  close(e->pin[0]);
  close(e->pin[1]);
  free(e);
}

NATIVE(jlong, new_1RotaryEncoder)(JNIEnv *env, jclass cls, jint pinA, jint pinB) {
  const char *root = getenv("GPIO_ROOT");
  char path[4096];
  encoder *e = calloc(1, sizeof *e);
  for (int i = 0; i < 2; i++) {
    snprintf(path, sizeof path, "%s/gpio%d/value", root ? root : "/sys/class/gpio", i ? pinB : pinA);
    e->pin[i] = open(path, O_RDONLY);
  }
  e->running = 1;
  if (e->pin[0] < 0 || e->pin[1] < 0 || pthread_create(&e->watcher, NULL, watch, e)) {
    release(e);
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"),
                     "cannot read the encoder's GPIO pins");
    return 0;
  }
  return (jlong)(intptr_t)e;
}

NATIVE(void, delete_1RotaryEncoder)(JNIEnv *env, jclass cls, jlong ptr) {
  encoder *e = (encoder *)(intptr_t)ptr;
  e->running = 0;
  pthread_join(e->watcher, NULL);
  release(e);
}

NATIVE(void, RotaryEncoder_1initPosition_1_1SWIG_10)(JNIEnv *env, jclass cls, jlong ptr, jobject self, jint pos) {
  ((encoder *)(intptr_t)ptr)->position = pos;
}

NATIVE(void, RotaryEncoder_1initPosition_1_1SWIG_11)(JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  ((encoder *)(intptr_t)ptr)->position = 0;
}

NATIVE(jint, RotaryEncoder_1position)(JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  return ((encoder *)(intptr_t)ptr)->position;
}
