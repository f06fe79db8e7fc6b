/*
 * Mod entry point. Pre-initialisation creates the portal and frame blocks, registers them and
 * their tile entities under ftb_odyssey, registers the odyssey dimension and only then calls the
 * side proxy. Server start adds the ftb_hand command. The static block fields are what the frame
 * block and frame tile compare against and place, so they have to be set here before any world
 * ticks.
 */
package com.briravik.odysseyWorld;

import com.briravik.odysseyWorld.blocks.BlockFTBPortal;
import com.briravik.odysseyWorld.blocks.BlockFTBPortalFrame;
import com.briravik.odysseyWorld.blocks.tiles.TileFTBPortal;
import com.briravik.odysseyWorld.blocks.tiles.TileFTBPortalFrame;
import com.briravik.odysseyWorld.world.OdysseyWorldProvider;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.DimensionType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import reborncore.RebornRegistry;

/**
 * Declares a hard dependency on RebornCore, whose registries and config system these classes use,
 * and limits loading to 1.12.2.
 */
@Mod(modid = "ftb_odyssey", name = "FTB Odyssey", dependencies = "required-after:reborncore", guiFactory = "com.briravik.odysseyWorld.FTBOdysseyConfigFactory", acceptedMinecraftVersions = "[1.12.2]")
public class FTBOdyssey
{
    /**
     * The frame tile fills the portal centre with this block's default state.
     */
    public static BlockFTBPortal ftbPortal;
    /**
     * Compared against by the shape check and by the click handler that lets frames be placed
     * against frames.
     */
    public static BlockFTBPortalFrame ftbFrame;
    public static DimensionType ftbWorldType;

    /**
     * Forge fills this with CommonProxy on a dedicated server and ClientProxy on a client before
     * preInit runs.
     */
    @SidedProxy(serverSide = "com.briravik.odysseyWorld.CommonProxy", clientSide = "com.briravik.odysseyWorld.ClientProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {

        ftbPortal = new BlockFTBPortal();
        RebornRegistry.registerBlock(ftbPortal, new ResourceLocation("ftb_odyssey", "portal"));

        ftbFrame = new BlockFTBPortalFrame();
        RebornRegistry.registerBlock(ftbFrame, new ResourceLocation("ftb_odyssey", "portal_frame"));

        GameRegistry.registerTileEntity(TileFTBPortalFrame.class, new ResourceLocation("ftb_odyssey", "frame_tile"));

        GameRegistry.registerTileEntity(TileFTBPortal.class, new ResourceLocation("ftb_odyssey", "portal"));

        // The id is copied from the config at this point; the final false means the dimension is
        // not kept loaded while empty.
        ftbWorldType = DimensionType.register("odyssey_world", "odyssey", FTBOdysseyConfig.odysseyWorldID, OdysseyWorldProvider.class, false);
        // Binds the same id to the new type, so the dimension exists under that id.
        DimensionManager.registerDimension(FTBOdysseyConfig.odysseyWorldID, ftbWorldType);


        proxy.preInit();
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event)
    {
        // Prints the held item's normalized NBT, the form matched against portalFrameItems
        event.registerServerCommand(new CommandBase()
        {
            // The command name, which is also returned as its usage text.
            @Override
            public String func_71517_b()
            {
                return "ftb_hand";
            }

            @Override
            public String func_71518_a(ICommandSender sender)
            {
                return func_71517_b();
            }

            // Only player senders get a reply; from the console or a command block it does
            // nothing.
            @Override
            public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
            {
                if (sender instanceof EntityPlayer)
                {
                    // Works on a copy so the held stack keeps its damage, count and tags.
                    ItemStack stack = ((EntityPlayer) sender).func_184586_b(EnumHand.MAIN_HAND).func_77946_l();
                    // Damage becomes 0 and count 1, the same normalisation isInWhiteList applies;
                    // for example a stack of 16 with damage 3 prints as a single undamaged item.
                    stack.func_77964_b(0);
                    stack.func_190920_e(1);
                    if (stack.func_77942_o())
                    {
                        // Dropping the cooldown tag makes otherwise equal items print the same
                        // string.
                        stack.func_77978_p().func_82580_o("cooldown");
                    }

                    // A portalFrameItems entry has to equal this string character for character.
                    sender.func_145747_a(new TextComponentString(stack.serializeNBT().toString()));
                }
            }
        });
    }
}
