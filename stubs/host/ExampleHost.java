// A stand-in for the host (Forge and the game): starts the mod, runs a player's actions.
package host;

import com.briravik.odysseyWorld.FTBOdyssey;
import com.briravik.odysseyWorld.FTBOdysseyConfig;
import com.briravik.odysseyWorld.blocks.tiles.TileFTBPortalFrame;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import reborncore.common.config.ConfigGuiFactory;
import reborncore.common.network.NetworkManager;
import reborncore.common.registration.RegistrationManager;

public class ExampleHost
{
    public final MinecraftServer server = new MinecraftServer();
    public final EntityPlayer player = new EntityPlayer();
    private final Object mod;

    /** Starts the mod in Forge's order, as a client (single player) or as a dedicated server. */
    public ExampleHost(boolean client) throws Exception
    {
        DimensionManager.init();
        ClientRegistry.renderers.clear();
        RegistrationManager.load(FTBOdysseyConfig.class);
        mod = FTBOdyssey.class.newInstance();
        for (Field field : mod.getClass().getFields())
        {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null)
            {
                field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        // Only pre-init and server-starting are fired here, while Forge also fires init and
        // post-init between them.
        fire(new FMLPreInitializationEvent());
        DimensionManager.worlds.put(0, new World(DimensionType.OVERWORLD.createDimension(), WorldType.field_77138_c));
        fire(new FMLServerStartingEvent(server));
        player.world = DimensionManager.getWorld(0);
        BlockPos spawn = player.world.func_175694_M();
        player.func_70012_b(spawn.x, spawn.y, spawn.z, 0, 0);
        act("");
    }

    private void fire(Object event) throws ReflectiveOperationException
    {
        for (Method method : mod.getClass().getMethods())
        {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
            {
                method.invoke(mod, event);
            }
        }
    }

    public static void main(String[] args) throws Exception
    {
        ExampleHost host = new ExampleHost(!Arrays.asList(args).contains("server"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; )
        {
            System.out.print(host.act(line));
        }
    }

    /** Runs one action in the player's current world and returns what came of it. */
    public String act(String line)
    {
        StringBuilder out = new StringBuilder();
        String[] a = line.trim().split("\\s+");
        World world = player.world;
        try
        {
            BlockPos pos = a.length > 3 && a[1].matches("-?\\d+") ? new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])) : null;
            IBlockState state = pos == null ? null : world.func_180495_p(pos);
            Block block = pos == null ? null : state.func_177230_c();
            switch (a[0])
            {
                case "":
                    break;
                case "hold":
                    ItemStack held = a[1].equals("none") ? ItemStack.field_190927_a.func_77946_l() : stack(a[1], a.length > 2 ? a[2] : "1", a.length > 3 ? a[3] : "0");
                    held.tag = a.length > 4 ? new NBTTagCompound() : held.tag;
                    for (int i = 4; i < a.length; i++)
                    {
                        held.tag.put(a[i].split("=")[0], Integer.parseInt(a[i].split("=")[1]));
                    }
                    player.hands[0] = held;
                    break;
                case "place":
                    // Only the block state is set, with no onBlockPlacedBy call or place event as
                    // when a player places a block in the game.
                    world.func_175656_a(pos, FTBOdyssey.ftbFrame.func_176223_P());
                    break;
                case "use":
                    out.append("use: " + block.func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F) + "\n");
                    break;
                case "break":
                    // Only onBlockHarvested is called before air is set, whereas the game also
                    // calls removedByPlayer and harvestBlock.
                    block.func_176208_a(world, pos, state, player);
                    world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                    break;
                case "tick":
                    for (int i = 0; i < Integer.parseInt(a[1]); i++)
                    {
                        new ArrayList<>(DimensionManager.worlds.values()).forEach(World::tick);
                    }
                    break;
                case "enter":
                    // The collision hook is called once, directly, with no check that the entity's
                    // box touches the block as in the game.
                    block.func_180634_a(world, pos, state, player);
                    break;
                case "hopper":
                    InvWrapper handler = world.func_175625_s(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
                    ItemStack rest = stack(a[4], a[5], "0");
                    for (int i = 0; i < handler.getSlots(); i++)
                    {
                        rest = handler.insertItem(i, rest, false);
                    }
                    out.append("left over: " + rest + "\n");
                    break;
                case "command":
                case "console":
                    server.commands.get(a[1]).func_184881_a(server, a[0].equals("console") ? server : player, Arrays.copyOfRange(a, 2, a.length));
                    break;
                case "bed":
                    player.beds.put(0, pos);
                    break;
                case "render":
                    TileEntitySpecialRenderer.world = world;
                    for (TileEntity tile : world.tiles.values())
                    {
                        TileEntitySpecialRenderer renderer = ClientRegistry.renderers.get(tile.getClass());
                        if (renderer != null)
                        {
                            renderer.func_192841_a(tile, tile.field_174879_c.x, tile.field_174879_c.y, tile.field_174879_c.z, 0F, -1, 1F);
                        }
                    }
                    break;
                case "reload":
                    for (TileEntity tile : new ArrayList<>(world.tiles.values()))
                    {
                        // Tiles are recreated from their saved data in place, without the chunk
                        // unloading and loading again as in the game.
                        world.tiles.put(tile.field_174879_c, TileEntity.create(world, tile.func_189515_b(new NBTTagCompound())));
                    }
                    out.append("reloaded " + world.tiles.size() + " tiles\n");
                    break;
                case "config":
                    out.append(((ConfigGuiFactory) Class.forName(mod.getClass().getAnnotation(Mod.class).guiFactory()).newInstance()).createConfigGui(null)).append('\n');
                    break;
                case "look":
                    StringBuilder items = new StringBuilder();
                    for (int x = -3; x <= 3; x++, out.append('\n'))
                    {
                        for (int z = -3; z <= 3; z++)
                        {
                            BlockPos at = pos.func_177982_a(x, 0, z);
                            block = world.func_180495_p(at).func_177230_c();
                            out.append(block == FTBOdyssey.ftbFrame ? 'F' : block == FTBOdyssey.ftbPortal ? 'P' : block == Blocks.field_150350_a ? '.' : '#');
                            if (block == FTBOdyssey.ftbFrame)
                            {
                                items.append("frame " + at + " holds " + ((TileFTBPortalFrame) world.func_175625_s(at)).inventory.func_70301_a(0) + "\n");
                            }
                        }
                    }
                    out.append(items);
                    break;
                case "where":
                    out.append("dimension " + player.dimension + " at " + player.posX + " " + player.posY + " " + player.posZ + "\nhand " + player.hands[0] + "\ninventory " + player.inventory + "\n");
                    break;
                default:
                    throw new IllegalArgumentException("unknown action");
            }
        }
        catch (Exception e)
        {
            out.append("can't do '" + line + "': " + e + "\n");
        }
        drain(out, "chat: ", player.chat);
        drain(out, "console chat: ", server.chat);
        drain(out, "packet: ", NetworkManager.sent);
        DimensionManager.worlds.values().forEach(w -> drain(out, "dropped: ", w.drops));
        drain(out, "", GlStateManager.LOG);
        return out.toString();
    }

    private static ItemStack stack(String item, String count, String damage)
    {
        return new ItemStack(Item.REGISTRY.computeIfAbsent(item, Item::new), Integer.parseInt(count), Integer.parseInt(damage));
    }

    private static void drain(StringBuilder out, String label, List<String> list)
    {
        list.forEach(entry -> out.append(label).append(entry).append('\n'));
        list.clear();
    }
}
