/*
 * Stand-in for the maker's closed native guard library huanying_guard (JNI for every external
 * fun of com.caltavik.xiyou.security.NativeGuard and NativeData). It opens vault handles,
 * reports a clean environment, exports a 32-byte wire key, passes protocol bodies through
 * unchanged, refuses every auth lease, decrypts no asset or hidden string, holds no NPC table
 * and declines every policy decision, so the app takes its own fail-closed paths. NativeData's
 * store keeps the last payload per (kind, account key) in memory.
 */
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define MAX_VAULTS 64

static pthread_mutex_t guard_lock = PTHREAD_MUTEX_INITIALIZER;
static unsigned char vault_keys[MAX_VAULTS][32];
static int vault_open[MAX_VAULTS];

static jbyteArray empty_bytes(JNIEnv *env) {
    return (*env)->NewByteArray(env, 0);
}

static jbyteArray copy_bytes(JNIEnv *env, jbyteArray src) {
    jsize n = (*env)->GetArrayLength(env, src);
    jbyteArray out = (*env)->NewByteArray(env, n);
    jbyte *buf = (*env)->GetByteArrayElements(env, src, NULL);
    (*env)->SetByteArrayRegion(env, out, 0, n, buf);
    (*env)->ReleaseByteArrayElements(env, src, buf, JNI_ABORT);
    return out;
}

/* Vault handles are slot index + 1, so 0 stays "not open". */
static int vault_slot(jlong handle) {
    if (handle <= 0 || handle > MAX_VAULTS || !vault_open[handle - 1]) return -1;
    return (int) (handle - 1);
}

#define GUARD(name) Java_com_caltavik_xiyou_security_NativeGuard_##name
#define DATA(name) Java_com_caltavik_xiyou_security_NativeData_##name

JNIEXPORT jlong JNICALL GUARD(nativeOpenVault)(JNIEnv *env, jclass cls, jstring pkg, jbyteArray cert, jboolean softTrap) {
    jlong handle = 0;
    pthread_mutex_lock(&guard_lock);
    for (int i = 0; i < MAX_VAULTS; i++) {
        if (!vault_open[i]) {
            vault_open[i] = 1;
            srand((unsigned) time(NULL) ^ (unsigned) i);
            for (int k = 0; k < 32; k++) vault_keys[i][k] = (unsigned char) (rand() & 0xFF);
            handle = i + 1;
            break;
        }
    }
    pthread_mutex_unlock(&guard_lock);
    return handle;
}

JNIEXPORT void JNICALL GUARD(nativeCloseVault)(JNIEnv *env, jclass cls, jlong handle) {
    pthread_mutex_lock(&guard_lock);
    int slot = vault_slot(handle);
    if (slot >= 0) {
        vault_open[slot] = 0;
        memset(vault_keys[slot], 0, 32);
    }
    pthread_mutex_unlock(&guard_lock);
}

/* 0 means no tamper flag is set. */
JNIEXPORT jint JNICALL GUARD(nativeProbeEnvironment)(JNIEnv *env, jclass cls, jstring pkg, jbyteArray cert) {
    return 0;
}

JNIEXPORT jbyteArray JNICALL GUARD(nativeDeviceEvidenceHash)(JNIEnv *env, jclass cls) {
    return empty_bytes(env);
}

JNIEXPORT jbyteArray JNICALL GUARD(nativeDecryptAsset)(JNIEnv *env, jclass cls, jlong handle, jbyteArray blob) {
    return empty_bytes(env);
}

JNIEXPORT jbyteArray JNICALL GUARD(nativeDecryptAes2Bits1)(JNIEnv *env, jclass cls, jbyteArray key, jbyteArray body) {
    return empty_bytes(env);
}

JNIEXPORT jbyteArray JNICALL GUARD(nativeDecryptHfxyResponse)(JNIEnv *env, jclass cls, jlong handle, jint act, jbyteArray body) {
    return copy_bytes(env, body);
}

JNIEXPORT jbyteArray JNICALL GUARD(nativeEncryptHfxyRequest)(JNIEnv *env, jclass cls, jlong handle, jint act, jbyteArray plain, jbyteArray code) {
    return copy_bytes(env, plain);
}

JNIEXPORT jstring JNICALL GUARD(nativeEncryptAesCbcMime)(JNIEnv *env, jclass cls, jbyteArray data, jbyteArray key, jbyteArray iv) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jint JNICALL GUARD(nativeInstallMapNpc)(JNIEnv *env, jclass cls, jlong handle, jbyteArray blob) {
    return -1;
}

JNIEXPORT jboolean JNICALL GUARD(nativeInstallAuthLease)(JNIEnv *env, jclass cls, jlong handle, jbyteArray lease, jbyteArray wrap, jbyteArray devId) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL GUARD(nativeHasAuthLease)(JNIEnv *env, jclass cls, jlong handle) {
    return JNI_FALSE;
}

JNIEXPORT void JNICALL GUARD(nativeClearAuthLease)(JNIEnv *env, jclass cls, jlong handle) {
}

JNIEXPORT jboolean JNICALL GUARD(nativeInstallDiagPanicHook)(JNIEnv *env, jclass cls, jstring path) {
    return JNI_FALSE;
}

/* The vault's 32-byte key; NativeGuard seals requests and opens replies with it. */
JNIEXPORT jbyteArray JNICALL GUARD(nativeExportWireKey)(JNIEnv *env, jclass cls, jlong handle) {
    unsigned char key[32];
    pthread_mutex_lock(&guard_lock);
    int slot = vault_slot(handle);
    if (slot >= 0) memcpy(key, vault_keys[slot], 32);
    pthread_mutex_unlock(&guard_lock);
    if (slot < 0) return NULL;
    jbyteArray out = (*env)->NewByteArray(env, 32);
    (*env)->SetByteArrayRegion(env, out, 0, 32, (const jbyte *) key);
    return out;
}

/* Every decision is declined: an empty reply. */
JNIEXPORT jbyteArray JNICALL GUARD(nativeDecidePolicy)(JNIEnv *env, jclass cls, jlong handle, jint domain, jbyteArray sealed) {
    return empty_bytes(env);
}

JNIEXPORT jbyteArray JNICALL GUARD(nativeBuildSendEnvelopeVm)(JNIEnv *env, jclass cls, jbyteArray packed) {
    return empty_bytes(env);
}

/* NativeData: one in-memory store; entries are the last payload per (kind, account key). */
struct entry {
    int kind;
    char *key;
    jbyte *data;
    jsize len;
    struct entry *next;
};

static struct entry *entries;
static jlong data_handle;

JNIEXPORT jlong JNICALL DATA(nativeOpen)(JNIEnv *env, jclass cls, jlong guardHandle) {
    pthread_mutex_lock(&guard_lock);
    jlong handle = vault_slot(guardHandle) >= 0 ? ++data_handle : 0;
    pthread_mutex_unlock(&guard_lock);
    return handle;
}

JNIEXPORT void JNICALL DATA(nativeClose)(JNIEnv *env, jclass cls, jlong handle) {
    pthread_mutex_lock(&guard_lock);
    while (entries != NULL) {
        struct entry *e = entries;
        entries = e->next;
        free(e->key);
        free(e->data);
        free(e);
    }
    pthread_mutex_unlock(&guard_lock);
}

static struct entry *find_entry(int kind, const char *key) {
    for (struct entry *e = entries; e != NULL; e = e->next) {
        if (e->kind == kind && strcmp(e->key, key) == 0) return e;
    }
    return NULL;
}

JNIEXPORT void JNICALL DATA(nativeIngest)(JNIEnv *env, jclass cls, jlong handle, jint kind, jstring accountKey, jbyteArray payload) {
    const char *key = (*env)->GetStringUTFChars(env, accountKey, NULL);
    jsize n = (*env)->GetArrayLength(env, payload);
    jbyte *copy = malloc(n > 0 ? n : 1);
    (*env)->GetByteArrayRegion(env, payload, 0, n, copy);
    pthread_mutex_lock(&guard_lock);
    struct entry *e = find_entry(kind, key);
    if (e == NULL) {
        e = calloc(1, sizeof(struct entry));
        e->kind = kind;
        e->key = strdup(key);
        e->next = entries;
        entries = e;
    } else {
        free(e->data);
    }
    e->data = copy;
    e->len = n;
    pthread_mutex_unlock(&guard_lock);
    (*env)->ReleaseStringUTFChars(env, accountKey, key);
}

JNIEXPORT jbyteArray JNICALL DATA(nativeQuery)(JNIEnv *env, jclass cls, jlong handle, jint kind, jstring accountKey) {
    const char *key = (*env)->GetStringUTFChars(env, accountKey, NULL);
    jbyteArray out;
    pthread_mutex_lock(&guard_lock);
    struct entry *e = find_entry(kind, key);
    out = (*env)->NewByteArray(env, e != NULL ? e->len : 0);
    if (e != NULL) (*env)->SetByteArrayRegion(env, out, 0, e->len, e->data);
    pthread_mutex_unlock(&guard_lock);
    (*env)->ReleaseStringUTFChars(env, accountKey, key);
    return out;
}

JNIEXPORT jint JNICALL DATA(nativeMapOfNpc)(JNIEnv *env, jclass cls, jint npcId) {
    return (jint) 0x80000000;
}

JNIEXPORT jint JNICALL DATA(nativeNpcCount)(JNIEnv *env, jclass cls) {
    return 0;
}

JNIEXPORT jbyteArray JNICALL DATA(nativeMonsterNames)(JNIEnv *env, jclass cls) {
    return empty_bytes(env);
}

JNIEXPORT jbyteArray JNICALL DATA(nativeMonsterTargets)(JNIEnv *env, jclass cls) {
    return empty_bytes(env);
}
