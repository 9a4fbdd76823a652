package goods

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brisaza.common.R

/** The icon of a load's goods type; every type shows the goods icon. */
@Composable
fun GoodsTypeIcon(goodsTypeId: Int) {
    Image(painter = painterResource(R.drawable.ic_goods_placeholder), contentDescription = goodsTypeId.toString(), modifier = Modifier.size(40.dp))
}
