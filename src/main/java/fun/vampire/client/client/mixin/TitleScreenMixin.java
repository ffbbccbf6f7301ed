/*
 * On class_442, the background method is replaced by a full-screen vampire_bg.png. After
 * method_25426 finishes, a "Partner Hosting" button is added directly under the widget whose text
 * matches the menu.multiplayer translation. Widgets lower than that one are first pushed down 24
 * pixels, so the new button takes the freed row. Extending class_437 gives access to the width,
 * height and child-list members used here.
 */
package fun.vampire.client.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_442.class)
public class TitleScreenMixin extends class_437 {

    private static final class_2960 CUSTOM_BG = class_2960.method_60655("client", "textures/vampire_bg.png");

    @Inject(method = "method_25420", at = @At("HEAD"), cancellable = true)
    private void onRenderBackground(class_332 graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {


        graphics.method_25290(
                class_10799.field_56883,
                CUSTOM_BG,
                0, 0,
                0, 0,
                this.field_22789,
                this.field_22790,
                this.field_22789,
                this.field_22790
        );

        // Skips the original background drawing so only the custom image shows.
        ci.cancel();
    }

    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Injecting at TAIL means the original widgets already exist when the children are searched.
     */
    @Inject(method = "method_25426", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        class_339 multiplayerButton = null;


        for (class_364 child : this.method_25396()) {

            if (child instanceof class_339 widget) {

                // Comparing the resolved strings makes the match follow the current language. If
                // no widget matches, nothing is moved or added.
                if (widget.method_25369().getString().equals(class_2561.method_43471("menu.multiplayer").getString())) {
                    multiplayerButton = widget;
                    break;
                }
            }
        }

        if (multiplayerButton != null) {
            int mx = multiplayerButton.method_46426();
            int my = multiplayerButton.method_46427();
            int mw = multiplayerButton.method_25368();
            int mh = multiplayerButton.method_25364();


            // Move every widget below the multiplayer button down to make room for the new one.
            for (class_364 child : this.method_25396()) {
                if (child instanceof class_339 widget) {

                    // Only strictly lower widgets move, so ones on the same row stay put. For
                    // example, with my 100, a widget at y 124 moves to 148.
                    if (widget != multiplayerButton && widget.method_46427() > my) {
                        widget.method_46419(widget.method_46427() + 24);
                    }


                }
            }

            // The new button copies the multiplayer widget's x, width and height and sits at my +
            // 24. For example, with my 100 it sits at y 124, the row emptied by the shift.
            this.method_37063(class_4185.method_46430(
                            class_2561.method_43470("Partner Hosting"),
                            button -> {
                                class_156.method_668().method_670("https://www.hosting-partner.example");
                            })
                    .method_46434(mx, my + 24, mw, mh)
                    .method_46431());
        }
    }
}
