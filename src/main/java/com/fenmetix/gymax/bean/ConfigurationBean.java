/*
 * Holds the host, int port, account, password and virtual host that a broker connection needs;
 * every field is read-only once filled.
 */
package com.fenmetix.gymax.bean;

/**
 * RabbitMQ connection settings.
 */
public class ConfigurationBean {
    private String host;
    private int port;
    private String account;
    private String password;
    private String virtualhost;

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getVirtualhost() {
        return virtualhost;
    }
}
