// Stand-in of Minecraft's RenderPipelines: not the real game.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class class_10799 {
    public static final RenderPipeline field_56883 = new RenderPipeline("gui_textured");
}
