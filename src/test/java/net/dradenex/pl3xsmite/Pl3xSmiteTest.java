/*
 * Runs the stub server end to end: each test feeds command lines through stdin, runs Server.main
 * and compares all printed output, which includes lightning reports and messages sent to senders.
 * A line of the form "name: command" comes from that player, a bare line from the console, and "op
 * name" makes that player an operator.
 */
package net.dradenex.pl3xsmite;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class Pl3xSmiteTest {
    /**
     * Joins the lines with newlines so Server.main reads one command per line until input ends,
     * then returns the captured output decoded as UTF-8.
     */
    private static String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(out, true, UTF_8));
        Server.main(null);
        return out.toString(UTF_8);
    }

    @Test
    public void smiteLook() throws Exception {
        assertEquals("Lightning at 0.0 63.0 2.0\n\u00a7dSmiting!\n\u00a74You do not have permission for that command!\n",
                run("op al", "al: smite", "bob: smite"));
    }

    @Test
    public void smitePlayer() throws Exception {
        assertEquals("Lightning at 0.5 64.0 0.5\n\u00a7dSmiting al!\n\u00a74Error: Player not found!\n",
                run("op al", "smite al", "smite bob"));
    }

    @Test
    public void smiteCoordsInWorld() throws Exception {
        assertEquals("Lightning at 1.0 2.0 3.0\n\u00a7dSmiting 1, 2, 3 in world!\n\u00a74Error: World does not exist!\n",
                run("smite 1 2 3 world", "smite 1 2 3 nether"));
    }

    @Test
    public void smiteCoordsInOwnWorld() throws Exception {
        assertEquals("Lightning at 1.0 -2.0 3.0\n\u00a7dSmiting 1, -2, 3 in world!\n\u00a74This command is only available to players!\n",
                run("op al", "al: smite 1 -2 3", "smite 1 2 3"));
    }

    @Test
    public void megasmite() throws Exception {
        // The expected output is fifteen lightning strikes on the target, then one message.
        assertEquals("Lightning at 0.5 64.0 0.5\n".repeat(15) + "\u00a7dSmiting al!\n", run("op al", "megasmite al"));
    }
}
