/*
 * Runs the serverinfo command end to end by feeding console lines to StandInServer.main and
 * capturing everything it prints. The @BeforeClass scene sets up worlds, tasks, TPS and two
 * players once. StandInServer keeps that state in static fields, so each later run of main still
 * sees it, and each test types only its one command.
 */
package de.daldatra.serverinfo.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.StandInServer;
import org.junit.BeforeClass;
import org.junit.Test;

public class ServerInfoCommandTest {

    private static final String PREFIX = "§8[§6ServerInfo§8] ";

    @BeforeClass
    public static void scene() throws Exception {
        // The expected figures come from these lines: 12+5 = 17 chunks, 30+2 = 32 entities, 3
        // pending tasks and 2 players, with alice joining as op and bob without.
        type("world 12 30\nworld 5 2\ntasks 3 1\ntps 20.456 17.234 16\njoin alice op\njoin bob\n");
    }

    private static String type(String lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
        // Autoflush makes each println reach the buffer, and the finally block puts standard
        // output back even if main throws.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            StandInServer.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void playerWithPermissionGetsTheFigures() throws Exception {
        String out = type("alice serverinfo\n");
        assertEquals(13, out.split("\n").length);
        assertTrue(out.contains("[alice] " + PREFIX + "§6Players§7: §f2\n"));
        assertTrue(out.contains("§6Chunks loaded§7: §f17\n"));
        assertTrue(out.contains("§6Entities§7: §f32\n"));
        // The scene's 20.456, 17.234 and 16 are expected to print as *20.0, 17.23 and 16.0, each
        // in its own colour.
        assertTrue(out.contains("§6TPS §7(1m,5m,15m)§7: §a*20.0, §e17.23, §c16.0\n"));
        assertTrue(out.contains("§6Pending Tasks§7: §f3\n"));
    }

    @Test
    public void playerWithoutPermissionGetsRefusalAndCredits() throws Exception {
        String[] out = type("bob serverinfo\n").split("\n");
        assertEquals(3, out.length);
        assertEquals("[bob] " + PREFIX + "§cYou do not have enough permission to execute this command!", out[0]);
        assertTrue(out[1].contains("Plugin by §bExample Studio"));
    }

    @Test
    public void consoleGetsNothing() throws Exception {
        // An empty string means not a single line was printed for a command typed as the console.
        assertEquals("", type("console serverinfo\n"));
    }
}
