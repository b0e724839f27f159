package com.qualetro.mychat.ui.game.models;

import com.qualetro.mychat.ui.channel.model.DCChannelBModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A game or health-card entry of the feed, parsed by Gson from the product's JSON: its template and the
 * products it lists. expiry_time is in epoch seconds.
 */
public class NCPProductList implements Serializable {
    private String type;
    private String title;
    private String description;
    private Integer product_type;
    private Integer product_type_id;
    private Long expiry_time;
    private Template ncp_template;
    private List<NcpProduct> ncp_product = new ArrayList<>();
    private Integer offset;
    private DCChannelBModel channel;
    private String header;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public Integer getProduct_type() { return product_type; }
    public void setProduct_type(Integer product_type) { this.product_type = product_type; }

    public Integer getProduct_type_id() { return product_type_id; }
    public void setProduct_type_id(Integer product_type_id) { this.product_type_id = product_type_id; }

    public Long getExpiry_time() { return expiry_time; }
    public void setExpiry_time(Long expiry_time) { this.expiry_time = expiry_time; }

    public Template getNcp_template() { return ncp_template; }
    public void setNcp_template(Template ncp_template) { this.ncp_template = ncp_template; }

    /** Offset of the next page of products. */
    public Integer getOffset() { return offset; }
    public void setOffset(Integer offset) { this.offset = offset; }

    /** The channel that publishes the list, shown above its products. */
    public DCChannelBModel getChannel() { return channel; }
    public void setChannel(DCChannelBModel channel) { this.channel = channel; }

    /** The home section the list was parsed for ("healthcard" or "games"). */
    public String getHeader() { return header; }
    public void setHeader(String header) { this.header = header; }

    public List<NcpProduct> getNcp_product() { return ncp_product; }
    public void setNcp_product(List<NcpProduct> ncp_product) { this.ncp_product = ncp_product; }
}
