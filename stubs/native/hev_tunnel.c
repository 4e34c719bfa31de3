/*
 * Stand-in for the native hev-socks5-tunnel library (libhev-socks5-tunnel.so) that
 * com.ralnetix.privacykit.net.tunnel.HevTunnel loads: the device-side library cannot run here.
 * TProxyStartService keeps the config text and, when fd is an open descriptor, reads packets
 * from it on a thread of its own, counting them (one read is one packet); TProxyIsRunning
 * reports whether it runs, TProxyGetStats gives the counters as long[] {tx packets, tx bytes,
 * rx packets, rx bytes}, TProxyStopService ends the reader. Nothing is forwarded.
 * The build compiles it with gcc into target/native (execution native-tunnel in pom.xml).
 */
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <poll.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int running;
static volatile int stopping;
static int tun_fd = -1;
static int has_reader;
static pthread_t reader;
static char *config;
static jlong tx_packets, tx_bytes, rx_packets, rx_bytes;

static void *read_packets(void *arg)
{
    unsigned char buf[65536];
    (void) arg;
    while (!stopping) {
        struct pollfd p = { .fd = tun_fd, .events = POLLIN };
        int ready = poll(&p, 1, 100);
        if (ready < 0 && errno == EINTR)
            continue;
        if (ready < 0 || (p.revents & (POLLERR | POLLNVAL)))
            break;
        if (ready == 0)
            continue;
        ssize_t n = read(tun_fd, buf, sizeof buf);
        if (n <= 0)
            break;
        pthread_mutex_lock(&lock);
        tx_packets++;
        tx_bytes += n;
        pthread_mutex_unlock(&lock);
    }
    return NULL;
}

JNIEXPORT jboolean JNICALL
Java_com_ralnetix_privacykit_net_tunnel_HevTunnel_TProxyStartService(JNIEnv *env, jclass cls, jstring cfg, jint fd)
{
    (void) cls;
    if (cfg == NULL)
        return JNI_FALSE;
    pthread_mutex_lock(&lock);
    if (running) {
        pthread_mutex_unlock(&lock);
        return JNI_FALSE;
    }
    const char *text = (*env)->GetStringUTFChars(env, cfg, NULL);
    free(config);
    config = strdup(text);
    (*env)->ReleaseStringUTFChars(env, cfg, text);
    tx_packets = tx_bytes = rx_packets = rx_bytes = 0;
    stopping = 0;
    tun_fd = fd;
    has_reader = fd >= 0 && fcntl(fd, F_GETFD) != -1
        && pthread_create(&reader, NULL, read_packets, NULL) == 0;
    running = 1;
    pthread_mutex_unlock(&lock);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL
Java_com_ralnetix_privacykit_net_tunnel_HevTunnel_TProxyStopService(JNIEnv *env, jclass cls)
{
    (void) env;
    (void) cls;
    pthread_mutex_lock(&lock);
    if (!running) {
        pthread_mutex_unlock(&lock);
        return JNI_FALSE;
    }
    stopping = 1;
    int join = has_reader;
    has_reader = 0;
    pthread_mutex_unlock(&lock);
    if (join)
        pthread_join(reader, NULL);
    pthread_mutex_lock(&lock);
    running = 0;
    tun_fd = -1;
    pthread_mutex_unlock(&lock);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL
Java_com_ralnetix_privacykit_net_tunnel_HevTunnel_TProxyIsRunning(JNIEnv *env, jclass cls)
{
    (void) env;
    (void) cls;
    pthread_mutex_lock(&lock);
    int r = running;
    pthread_mutex_unlock(&lock);
    return r ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jlongArray JNICALL
Java_com_ralnetix_privacykit_net_tunnel_HevTunnel_TProxyGetStats(JNIEnv *env, jclass cls)
{
    (void) cls;
    jlong stats[4];
    pthread_mutex_lock(&lock);
    stats[0] = tx_packets;
    stats[1] = tx_bytes;
    stats[2] = rx_packets;
    stats[3] = rx_bytes;
    pthread_mutex_unlock(&lock);
    jlongArray out = (*env)->NewLongArray(env, 4);
    if (out != NULL)
        (*env)->SetLongArrayRegion(env, out, 0, 4, stats);
    return out;
}
