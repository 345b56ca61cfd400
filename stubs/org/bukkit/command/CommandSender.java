// Bukkit API stand-in: every permission while an operator.
package org.bukkit.command;

public class CommandSender {
    private String name;
    private boolean op;

    public CommandSender(String name) {
        this.name = name;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public String getName() {
        return name;
    }

    /**
     * Ignores the node; Bukkit checks each permission node.
     */
    public boolean hasPermission(String node) {
        return op;
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
