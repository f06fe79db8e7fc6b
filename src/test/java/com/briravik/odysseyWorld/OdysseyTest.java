/*
 * Drives the mod end to end through ExampleHost, which replays text actions such as place, hold,
 * use, tick, enter and render and returns what each printed. A fresh client host is built before
 * every test, so dimensions, renderers and the config are loaded again. The helpers build the
 * frame ring around MASTER from OdysseyTeleporter's frame locations, filling as many frames with
 * diamonds as asked. They also read blocks, tile entities and a frame's slot 0 from whatever world
 * the player is in at that moment. Assertions compare the host's printed lines (chat, packets,
 * drops, the render log) with expected text.
 */
package com.briravik.odysseyWorld;

import static org.junit.jupiter.api.Assertions.*;

import com.briravik.odysseyWorld.blocks.tiles.TileFTBPortal;
import com.briravik.odysseyWorld.blocks.tiles.TileFTBPortalFrame;
import com.briravik.odysseyWorld.client.RenderPortal;
import com.briravik.odysseyWorld.client.RenderPortalFrame;
import com.briravik.odysseyWorld.world.OdysseyTeleporter;
import com.briravik.odysseyWorld.world.OdysseyWorldProvider;

import host.ExampleHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.items.CapabilityItemHandler;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OdysseyTest
{
    /**
     * MASTER is the frame location the ring is built from, CENTRE is the middle of the 3x3 portal
     * that the ring opens (two blocks back in x and one forward in z from MASTER), and POS is a
     * lone frame used for the item tests.
     */
    static final BlockPos MASTER = new BlockPos(10, 4, 0), CENTRE = new BlockPos(8, 4, 1), POS = new BlockPos(1, 4, 1);
    /**
     * OPEN is the 7x7 look around CENTRE once the ring is open: rows step x from 5 to 11 and
     * columns step z from -2 to 4, so the portal fills x 7 to 9 and z 0 to 2. The frames sit at x
     * 6 and 10 with z 0 to 2, and at z -1 and 3 with x 7 to 9; MASTER (10,4,0) is the left F of
     * the last frame row. DIAMOND is the one-diamond stack text that slots and whitelist entries
     * are compared with.
     */
    static final String OPEN = ".......\n..FFF..\n.FPPPF.\n.FPPPF.\n.FPPPF.\n..FFF..\n", DIAMOND = "{id:\"minecraft:diamond\",Count:1b,Damage:0s}";
    ExampleHost host;

    @BeforeEach
    void start() throws Exception
    {
        // readsTheConfigFile calls this again so that a host is rebuilt after the config file is
        // written or removed.
        host = new ExampleHost(true);
    }

    /** Runs the actions and returns what the last one printed. */
    String act(String... lines)
    {
        // Each host.act call drains what the action printed, so the output of earlier lines is
        // lost and only the last line's output comes back.
        String out = "";
        for (String line : lines)
        {
            out = host.act(line);
        }
        return out;
    }

    /** Builds the ring at MASTER; the first frames get a diamond each. */
    void ring(int items)
    {
        // items counts down once per frame location, so ring(12) fills every frame, ring(11)
        // leaves the last location empty and ring(0) leaves all of them empty; "hold none" empties
        // the hand, so that use inserts nothing.
        for (BlockPos pos : new OdysseyTeleporter().getFrameLocations(MASTER))
        {
            act("place " + pos, items-- > 0 ? "hold minecraft:diamond" : "hold none", "use " + pos);
        }
    }

    /**
     * These helpers read player.world, which becomes the odyssey world after an enter, so after a
     * trip they look there.
     */
    Block block(BlockPos pos)
    {
        return host.player.world.func_180495_p(pos).func_177230_c();
    }

    TileEntity tile(BlockPos pos)
    {
        return host.player.world.func_175625_s(pos);
    }

    ItemStack slot(BlockPos pos)
    {
        // The cast assumes pos holds a frame; a missing or different tile throws.
        return ((TileFTBPortalFrame) tile(pos)).inventory.func_70301_a(0);
    }

    @Test
    void loadsTheModOnTheClientAndOnTheServer() throws Exception
    {
        // A client start registers both blocks, both tile classes, dimension 5 with
        // OdysseyWorldProvider, and a renderer for each tile class.
        assertSame(FTBOdyssey.ftbPortal, Block.REGISTRY.get("ftb_odyssey:portal"));
        assertSame(Item.func_150898_a(FTBOdyssey.ftbFrame), Item.REGISTRY.get("ftb_odyssey:portal_frame"));
        assertSame(TileFTBPortalFrame.class, TileEntity.REGISTRY.get("ftb_odyssey:frame_tile"));
        assertSame(TileFTBPortal.class, TileEntity.REGISTRY.get("ftb_odyssey:portal"));
        assertSame(OdysseyWorldProvider.class, DimensionManager.dimensions.get(5).provider);
        assertTrue(ClientRegistry.renderers.get(TileFTBPortal.class) instanceof RenderPortal);
        assertTrue(ClientRegistry.renderers.get(TileFTBPortalFrame.class) instanceof RenderPortalFrame);
        // A server-side host clears the renderer map, picks CommonProxy, and nothing binds
        // renderers again.
        new ExampleHost(false);
        assertSame(CommonProxy.class, FTBOdyssey.proxy.getClass());
        assertTrue(ClientRegistry.renderers.isEmpty());
    }

    @Test
    void readsTheConfigFile() throws Exception
    {
        // Builds a one-stick stack with tag a=1 and strips the 6-character "chat: " prefix from
        // the ftb_hand reply to get its normalised text for the whitelist.
        String stick = act("hold minecraft:stick 1 0 a=1", "command ftb_hand").substring(6).trim();
        Path config = Files.createDirectories(Paths.get("config")).resolve("ftb_odyssey.cfg");
        Files.write(config, Arrays.asList("# comment", "worldID=7", "portalFrameItems=" + DIAMOND, "portalFrameItems=" + stick));
        try
        {
            start();
        }
        finally
        {
            // The file is deleted even if start fails, so the later start in this test reads no
            // file.
            Files.delete(config);
        }
        // With worldID=7 only dimensions 0 and 7 are registered and the default 5 is not.
        assertEquals(Arrays.asList(0, 7), new ArrayList<>(DimensionManager.dimensions.keySet()));
        // An untagged stick matches no whitelist line, so the single stick stays in hand.
        act("place 1 4 1", "hold minecraft:stick", "use 1 4 1");
        assertEquals(1, host.player.hands[0].count);
        // The stick with a=1 matches the line written from ftb_hand and is stored with that exact
        // text.
        act("hold minecraft:stick 1 0 a=1", "use 1 4 1");
        assertEquals(stick, slot(POS).toString());
        // Without the file, ftbWorldType.id is back to 5 and the whitelist is empty.
        start();
        assertEquals(5, FTBOdyssey.ftbWorldType.id);
        assertTrue(FTBOdysseyConfig.portalFrameItems.isEmpty());
    }

    @Test
    void theConfigScreenListsTheEntries()
    {
        String screen = act("config");
        assertTrue(screen.startsWith("FTB Odyssey World\n# The world id for the odyssey world\nworldID = 5\n# This is a list of"));
        assertTrue(screen.endsWith("\nportalFrameItems = []\n"));
    }

    @Test
    void putsTakesAndSwapsItems()
    {
        // Using an empty frame with an empty hand still reports true.
        assertEquals("use: true\n", act("place 1 4 1", "use 1 4 1"));
        // With the empty default whitelist any item is taken: one of three diamonds goes in,
        // leaving 2.
        act("hold minecraft:diamond 3", "use 1 4 1");
        assertEquals(2, host.player.hands[0].count);
        // A stick in hand swaps with the stored diamond, which goes to the player's inventory.
        act("hold minecraft:stick", "use 1 4 1");
        assertEquals("[" + DIAMOND + "]", host.player.inventory.toString());
        // Using again takes the stick out, leaving the slot empty and two stacks in the inventory.
        act("use 1 4 1");
        assertTrue(slot(POS).func_190926_b());
        assertEquals(2, host.player.inventory.size());
        // A frame item is refused and use reports false.
        assertEquals("use: false\n", act("hold ftb_odyssey:portal_frame", "use 1 4 1"));
        // Called directly with OFF_HAND and null state and facing, the frame still stores the
        // diamond held in hands[0].
        act("hold minecraft:diamond");
        FTBOdyssey.ftbFrame.func_180639_a(host.player.world, POS, null, host.player, EnumHand.OFF_HAND, null, 0, 0, 0);
        assertEquals(DIAMOND, slot(POS).toString());
    }

    @Test
    void theWhitelistMatchesTheNormalisedStackAndWithTwelveEntriesTheRing()
    {
        FTBOdysseyConfig.portalFrameItems = Arrays.asList(DIAMOND, "{id:\"minecraft:diamond\",Count:1b,Damage:0s,tag:{a:1}}");
        // Tag a=2 matches neither entry, so the single diamond stays.
        act("place 1 4 1", "hold minecraft:diamond 1 0 a=2", "use 1 4 1");
        assertEquals(1, host.player.hands[0].count);
        // Normalisation drops count, damage and the cooldown key, so this stack matches the a=1
        // entry: one of five is taken, leaving 4.
        act("hold minecraft:diamond 5 3 cooldown=9 a=1", "use 1 4 1");
        assertEquals(4, host.player.hands[0].count);
        List<String> twelve = new ArrayList<>(FTBOdysseyConfig.portalFrameItems);
        for (int i = 2; i < 12; i++)
        {
            twelve.add("{id:\"minecraft:item" + i + "\",Count:1b,Damage:0s}");
        }
        FTBOdysseyConfig.portalFrameItems = twelve;
        // With twelve whitelist entries the ring is built empty.
        ring(0);
        // Of the lone frame at (2,4,2) and the ring frames (10,4,0) and (10,4,1), only one takes a
        // diamond, so 3 becomes 2.
        act("hold minecraft:diamond 3 5 cooldown=1 a=1", "place 2 4 2", "use 2 4 2", "use 10 4 0", "use 10 4 1");
        assertEquals(2, host.player.hands[0].count);
    }

    @Test
    void aFullRingOpensOnTheTwentiethTick()
    {
        ring(12);
        // After 19 ticks the centre is still air; the twentieth tick fills the ring.
        act("tick 19");
        assertSame(Blocks.field_150350_a, block(CENTRE));
        assertTrue(act("tick 1", "look 8 4 1").startsWith(OPEN));
        assertTrue(((TileFTBPortal) tile(CENTRE)).isCenter());
        // CENTRE moved up one and then by (1,-1,0) is (9,4,1), a portal block that is not the
        // centre.
        assertFalse(((TileFTBPortal) tile(CENTRE.func_177984_a().func_177982_a(1, -1, 0))).isCenter());
    }

    @Test
    void elevenItemsClearTheCentreAndABrokenRingIsClearedOnlyByItsFormerMaster()
    {
        ring(11);
        // A block set at the centre is turned back to air within 20 ticks although one frame is
        // empty.
        host.player.world.func_175656_a(CENTRE, Blocks.field_150417_aV.func_176223_P());
        act("tick 20");
        assertSame(Blocks.field_150350_a, block(CENTRE));
        // This empties the frame at (6,4,2); after that the frame at (6,4,1) is removed as well.
        act("use 6 4 2", "tick 20");
        host.player.world.func_175656_a(new BlockPos(6, 4, 1), Blocks.field_150350_a.func_176223_P());
        act("tick 20");
        assertSame(Blocks.field_150350_a, block(CENTRE));
        // With that frame gone, a block put at the centre is left in place.
        host.player.world.func_175656_a(CENTRE, Blocks.field_150417_aV.func_176223_P());
        act("tick 20");
        assertSame(Blocks.field_150417_aV, block(CENTRE));
    }

    @Test
    void breakingAFrameDropsItsItemAndClosesThePortal()
    {
        ring(12);
        // Breaking MASTER drops its diamond at the frame's coordinates and removes the centre
        // tile.
        assertTrue(act("tick 20", "break 10 4 0").contains("dropped: " + DIAMOND + " at 10.0 4.0 0.0\n"));
        assertNull(tile(CENTRE));
    }

    @Test
    void travelsToTheOdysseyWorldAndBack()
    {
        ring(12);
        // Entering the centre from dimension 0 moves the player to dimension 5 at (2,65,0).
        assertTrue(act("tick 20", "enter 8 4 1", "where").startsWith("dimension 5 at 2.0 65.0 0.0\n"));
        assertSame(WorldType.field_77137_b, host.player.world.func_72912_H().terrainType);
        // Checks blocks at y 63, two below the arrival point, in the odyssey world.
        assertSame(Blocks.field_150417_aV, block(new BlockPos(-6, 63, -3)));
        assertSame(Blocks.field_150417_aV, block(new BlockPos(2, 63, 5)));
        assertSame(Blocks.field_150348_b, block(new BlockPos(3, 63, 5)));
        // A return ring opens around (-2,64,1) after 20 ticks there.
        assertTrue(act("tick 20", "look -2 64 1").startsWith(OPEN));
        // With no bed recorded, the way back lands at (0,5,0).
        assertTrue(act("enter -2 64 1", "where").startsWith("dimension 0 at 0.0 5.0 0.0\n"));
    }

    @Test
    void aSecondTripReusesTheRingAndTheWayBackTakesTheBed()
    {
        ring(12);
        // With a bed at (3,4,3), the way back lands at (3,5,3), one block above it.
        assertTrue(act("bed 3 4 3", "tick 20", "enter 8 4 1", "tick 20", "enter -2 64 1", "where").startsWith("dimension 0 at 3.0 5.0 3.0\n"));
        // The second trip arrives at y 66 rather than 65, and the look below shows the same return
        // ring.
        assertTrue(act("enter 8 4 1", "where").startsWith("dimension 5 at 2.0 66.0 0.0\n"));
        assertTrue(act("look -2 64 1").startsWith(OPEN));
    }

    @Test
    void ftbHandGivesPlayersTheNormalisedStackAndTheConsoleNothing()
    {
        // ftb_hand reports count 1, damage 0 and the tag without cooldown, while the held stack
        // itself stays unchanged.
        assertEquals("chat: {id:\"minecraft:diamond\",Count:1b,Damage:0s,tag:{a:1}}\n", act("hold minecraft:diamond 5 3 cooldown=4 a=1", "command ftb_hand"));
        assertEquals("{id:\"minecraft:diamond\",Count:5b,Damage:3s,tag:{cooldown:4,a:1}}", host.player.hands[0].toString());
        assertEquals("", act("console ftb_hand"));
    }

    @Test
    void drawsOneQuadFromTheCentreWithTheTextureOfItsDimension()
    {
        ring(12);
        String log = act("tick 20", "render");
        // Splitting on "draw mode 7" gives 2 parts only when exactly one quad is drawn across all
        // tiles.
        assertEquals(2, log.split("draw mode 7").length);
        // For CENTRE (8,4,1) the origin is moved to (7, 4.75, 0), one block back in x and z and
        // 0.75 up, then turned 90 degrees about x, so vertices from 0 to 3 cover the 3x3 portal.
        assertTrue(log.contains("translate 7.0 4.75 0.0\nrotate 90.0 0.5 0.0 0.0\n"));
        assertTrue(log.contains("textures/portal.png\ndraw mode 7\nvertex 0.0 0.0 0.0 uv 1.0 0.0\nvertex 0.0 3.0 0.0 uv 0.0 0.0\nvertex 3.0 3.0 0.0"));
        // Inside the odyssey world the return portal binds portal_void.png instead.
        assertTrue(act("enter 8 4 1", "tick 20", "render").contains("bindTexture ftb_odyssey:textures/portal_void.png\n"));
    }

    @Test
    void drawsAFramesItemAboveIt()
    {
        String log = act("place 1 4 1", "place 2 4 2", "hold minecraft:diamond", "use 1 4 1", "render");
        // The empty frame at (2,4,2) draws nothing; the full one draws its item at the block's x
        // and z centre, 1.4 above its y, spun about y by a varying angle and scaled by 3.
        assertTrue(log.matches("pushMatrix\ntranslate 1.5 5.4 1.5\nrotate [0-9.]+ 0.0 1.0 0.0\nscale 3.0 3.0 3.0\nitem \\{id:\"minecraft:diamond\",Count:1b,Damage:0s}\npopMatrix\n"));
    }

    @Test
    void aChangeIsSentOnceAndUpdatePacketsCarryTheState()
    {
        String sent = act("place 1 4 1", "hold minecraft:diamond", "use 1 4 1", "tick 1");
        // One description packet goes to dimension 0 within range 64 of (1,4,1); the next tick
        // sends nothing.
        assertTrue(sent.matches("packet: description 1 4 1 \\{Items:\\[.*minecraft:diamond.*} to dimension 0 at 1.0 4.0 1.0 range 64.0\n"));
        assertEquals("", act("tick 1"));
        TileFTBPortalFrame frame = new TileFTBPortalFrame();
        // Feeding the update packet into a new frame restores the stored diamond.
        frame.onDataPacket(null, tile(POS).func_189518_D_());
        assertEquals(DIAMOND, frame.inventory.func_70301_a(0).toString());
        ring(12);
        act("tick 20");
        TileFTBPortal centre = new TileFTBPortal();
        // The same holds for a portal tile's centre flag.
        centre.onDataPacket(null, tile(CENTRE).func_189518_D_());
        assertTrue(centre.isCenter());
    }

    @Test
    void reloadKeepsTheItemAndTheCentreFlag()
    {
        ring(12);
        TileEntity before = tile(MASTER);
        // Reload replaces each tile with one rebuilt from its saved data, keeping the item and the
        // centre flag.
        act("tick 20", "reload");
        assertNotSame(before, tile(MASTER));
        assertEquals(DIAMOND, slot(MASTER).toString());
        assertTrue(((TileFTBPortal) tile(CENTRE)).isCenter());
    }

    @Test
    void aHopperInsertsOneItemThatCanBeExtracted()
    {
        // Inserting 5 diamonds leaves 4 over, so the frame takes one; extracting returns it and
        // empties the slot.
        assertEquals("left over: {id:\"minecraft:diamond\",Count:4b,Damage:0s}\n", act("place 1 4 1", "hopper 1 4 1 minecraft:diamond 5"));
        assertEquals(DIAMOND, tile(POS).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).extractItem(0, 64, false).toString());
        assertTrue(slot(POS).func_190926_b());
    }
}
