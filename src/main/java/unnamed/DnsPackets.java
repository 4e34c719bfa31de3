package unnamed;

import java.util.Arrays;
import java.util.Locale;

/**
 * The IPv4/UDP/DNS wire formats the VPN's DNS filter reads and writes: the DNS query inside a packet
 * sent to port 53, the name its first question asks for, an answer with only a response code, and
 * the reply packet that carries an answer back to the asking app.
 */
public final class DnsPackets {
    public static final int NXDOMAIN = 3;
    public static final int SERVFAIL = 2;

    private DnsPackets() {
    }

    /** The DNS message of an IPv4 UDP packet to port 53, or null for any other packet. */
    public static byte[] dnsQuery(byte[] packet, int length) {
        if (length < 20 || (packet[0] >> 4 & 15) != 4 || packet[9] != 17) {
            return null;
        }
        int udp = (packet[0] & 15) * 4;
        if (length < udp + 8 + 12 || port(packet, udp + 2) != 53) {
            return null;
        }
        int end = Math.min(length, udp + port(packet, udp + 4));
        return end < udp + 8 + 12 ? null : Arrays.copyOfRange(packet, udp + 8, end);
    }

    /** The name the first question asks for (lower case, no final dot), or null when unreadable. */
    public static String questionName(byte[] dns) {
        StringBuilder name = new StringBuilder();
        int at = 12;
        while (at < dns.length) {
            int size = dns[at] & 0xff;
            if (size == 0) {
                return name.toString().toLowerCase(Locale.ROOT);
            }
            if (size > 63 || at + 1 + size > dns.length) {
                return null;
            }
            if (name.length() > 0) {
                name.append('.');
            }
            name.append(new String(dns, at + 1, size, java.nio.charset.StandardCharsets.ISO_8859_1));
            at += 1 + size;
        }
        return null;
    }

    /** The answer to query that carries only rcode: its header (as a response) and its first question. */
    public static byte[] answerWithCode(byte[] query, int rcode) {
        int at = 12;
        while (at < query.length && query[at] != 0) {
            at += 1 + (query[at] & 0xff);
        }
        byte[] answer = Arrays.copyOf(query, Math.min(query.length, at + 5));
        answer[2] = (byte) (0x80 | (query[2] & 0x79));
        answer[3] = (byte) (0x80 | rcode);
        answer[4] = 0;
        answer[5] = answer.length > 12 ? (byte) 1 : 0;
        Arrays.fill(answer, 6, 12, (byte) 0);
        return answer;
    }

    /** The reply to an IPv4 UDP query packet: from the address and port asked to the asker, carrying dns. */
    public static byte[] udpReply(byte[] query, byte[] dns) {
        int udp = (query[0] & 15) * 4;
        byte[] reply = new byte[28 + dns.length];
        reply[0] = 0x45;
        putShort(reply, 2, reply.length);
        reply[6] = 0x40;
        reply[8] = 64;
        reply[9] = 17;
        System.arraycopy(query, 16, reply, 12, 4);
        System.arraycopy(query, 12, reply, 16, 4);
        int sum = 0;
        for (int i = 0; i < 20; i += 2) {
            sum += port(reply, i);
        }
        while (sum > 0xffff) {
            sum = (sum & 0xffff) + (sum >> 16);
        }
        putShort(reply, 10, ~sum & 0xffff);
        putShort(reply, 20, port(query, udp + 2));
        putShort(reply, 22, port(query, udp));
        putShort(reply, 24, 8 + dns.length);
        System.arraycopy(dns, 0, reply, 28, dns.length);
        return reply;
    }

    private static int port(byte[] bytes, int at) {
        return (bytes[at] & 0xff) << 8 | (bytes[at + 1] & 0xff);
    }

    private static void putShort(byte[] bytes, int at, int value) {
        bytes[at] = (byte) (value >> 8);
        bytes[at + 1] = (byte) value;
    }
}
