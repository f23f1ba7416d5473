// Stand-in for MiPush's LoggerInterface (where the SDK's log lines go).
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void log(String content);

    void log(String content, Throwable t);
}
