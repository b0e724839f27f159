/*
 * Renders a full-width, 44dp-tall rounded Material button in one of two looks chosen by
 * ButtonType. A single exhaustive when picks the style: it assigns the modifier and the button
 * colors as side effects and returns the text color. PRIMARY draws a dark horizontal gradient
 * behind a transparent button with white text, and SECONDARY draws white with a black 1dp border
 * and black text.
 */
package com.qualetro.atomdesign.component.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ui.theme.ButtonTextStyle
import ui.theme.colorGradientBlackEnd
import ui.theme.colorGradientBlackStart
import ui.theme.colorPrimaryBlack
import ui.theme.colorPrimaryWhite

@Composable
fun AtomButton(
    modifier: Modifier,
    buttonType: ButtonType,
    onClick: () -> Unit,
    text: String
) {
    // Both vals are left unassigned here, so every when branch must set each exactly once; a new
    // ButtonType value needs its own branch.
    val buttonModifier: Modifier
    val colors: ButtonColors
    val textColor: Color = when (buttonType) {
        ButtonType.PRIMARY -> {
            // The three stops sit at 0, 0.5 and 1, so the left half is solid end color and it
            // blends toward the start color at the right edge.
            buttonModifier = modifier.background(
                Brush.horizontalGradient(
                    listOf(
                        colorGradientBlackEnd,
                        colorGradientBlackEnd,
                        colorGradientBlackStart
                    )
                ),
                RoundedCornerShape(8.dp)
            ).fillMaxWidth().height(44.dp)
            // The transparent button color lets the gradient drawn by the modifier show through.
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent
            )
            colorPrimaryWhite
        } ButtonType.SECONDARY -> {
            buttonModifier = modifier.background(
                colorPrimaryWhite,
                RoundedCornerShape(8.dp)
            ).border(1.dp, colorPrimaryBlack, RoundedCornerShape(8.dp)).fillMaxWidth().height(
                44.dp)
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorPrimaryWhite
            )
            colorPrimaryBlack
        }
    }

    // Passing null elevation draws the button without a shadow.
    Button(
        onClick = { onClick() },
        modifier = buttonModifier,
        elevation = null,
        colors = colors
    ) {
        Text(
            text = text, color = textColor, textAlign = TextAlign.Center,
            style = ButtonTextStyle.TextButton
        )
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun AtomButtonPreview(){
    // The bare Modifier leaves all sizing to the SECONDARY branch.
    AtomButton(modifier = Modifier, buttonType = ButtonType.SECONDARY, onClick = {}, text = "Yes" )
}
